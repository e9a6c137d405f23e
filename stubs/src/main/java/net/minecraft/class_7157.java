// Stand-in for Minecraft's command registry access (intermediary class_7157; Minecraft is not served by
// any registry here): nothing the mod uses.
package net.minecraft;

public interface class_7157 {
}
