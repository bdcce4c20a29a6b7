// Stand-in for Cataclysm.
package com.github.L_Ender.cataclysm.client.render;

public class CMItemstackRenderer {
    public static int ticksExisted;
}
