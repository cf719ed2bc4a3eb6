package net.minecraft;

/**
 * Stand-in for the game's icon: its name and the resource it was loaded from.
 */
public record Icon(String name, String resourcePath) {}
