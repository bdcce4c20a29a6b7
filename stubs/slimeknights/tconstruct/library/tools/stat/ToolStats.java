// Stand-in for Tinkers' Construct.
package slimeknights.tconstruct.library.tools.stat;

/**
 * Plain strings here, not Tinkers' stat objects.
 */
public final class ToolStats {
    public static final String ATTACK_SPEED = "tconstruct:attack_speed";
    public static final String DURABILITY = "tconstruct:durability";
}
