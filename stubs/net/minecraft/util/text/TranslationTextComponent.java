// Stand-in for Minecraft's TranslationTextComponent.
package net.minecraft.util.text;

import java.util.Arrays;

public class TranslationTextComponent {

    private final String text;

    public TranslationTextComponent(String key, Object... args) {
        text = key + Arrays.toString(args);
    }

    /**
     * Minecraft's toString also lists siblings and style.
     */
    @Override
    public String toString() {
        return text;
    }
}
