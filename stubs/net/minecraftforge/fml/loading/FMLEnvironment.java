// Stand-in for Forge's FMLEnvironment.
package net.minecraftforge.fml.loading;

public class FMLEnvironment {

    /**
     * Fixed here; Forge sets it from the launch target.
     */
    public static final Dist dist = Dist.DEDICATED_SERVER;

    public enum Dist {
        CLIENT, DEDICATED_SERVER;

        public boolean isDedicatedServer() {
            return this == DEDICATED_SERVER;
        }
    }
}
