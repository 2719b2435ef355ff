// Stand-in for the game's damage types.
package net.minecraft;

public class class_8111 {
    public static final String field_44869 = "generic_kill";
}
