// Stand-in for the Bukkit API, not the real one.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

/** An online player: joins in survival with flight off, and prints each message it receives. */
public class Player implements CommandSender {

    private final String name;
    private final Set<String> permissions;
    private final PrintStream out;
    private final List<String> messages = new ArrayList<>();
    private GameMode gameMode = GameMode.SURVIVAL;
    private double health;
    private int foodLevel;
    private boolean allowFlight;

    public Player(String name, double health, int foodLevel, Collection<String> permissions, PrintStream out) {
        this.name = name;
        this.permissions = Set.copyOf(permissions);
        this.out = out;
        this.health = health;
        this.foodLevel = foodLevel;
    }

    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        out.println(name + ": " + message);
    }

    /** The messages received, oldest first. */
    public List<String> getMessages() {
        return messages;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Only the permissions given at join count here, unlike Bukkit, where operators and
        // permission defaults also grant permissions.
        return permissions.contains(permission);
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        // Any value is stored here, unlike Bukkit, which throws IllegalArgumentException for
        // health below zero or above the maximum.
        this.health = health;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    @Override
    public String toString() {
        return name + ": " + gameMode + ", health " + health + ", food " + foodLevel + ", flight " + (allowFlight ? "on" : "off");
    }
}
