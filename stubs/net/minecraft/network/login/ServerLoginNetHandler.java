// Stand-in for Minecraft's login handler; main does the host's part.
package net.minecraft.network.login;

import com.mojang.authlib.GameProfile;

import java.lang.reflect.Field;

import net.cynovo.connector.RocketConnector;
import net.cynovo.connector.mixin.ServerLoginNetHandlerMixin;
import net.minecraft.util.text.TranslationTextComponent;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ServerLoginNetHandler extends ServerLoginNetHandlerMixin {

    private TranslationTextComponent reason;

    public enum State {
        READY_TO_ACCEPT
    }

    /**
     * Only stores the reason; Minecraft's version sends a disconnect packet and closes the
     * connection.
     */
    public void func_194026_b(TranslationTextComponent reason) {
        this.reason = reason;
    }

    /**
     * Not in Minecraft's class; ticks one handler per name until it settles.
     */
    public static void main(String[] args) throws Exception {
        new RocketConnector();
        Field state = ServerLoginNetHandlerMixin.class.getDeclaredField("field_147328_g");
        Field profile = ServerLoginNetHandlerMixin.class.getDeclaredField("field_147337_i");
        Field.setAccessible(new Field[] {state, profile}, true);
        for (String name : args) {
            ServerLoginNetHandler handler = new ServerLoginNetHandler();
            handler.tick(new CallbackInfo("tick", true));
            state.set(handler, State.READY_TO_ACCEPT);
            profile.set(handler, new GameProfile(null, name));
            CallbackInfo callbackInfo;
            do {
                callbackInfo = new CallbackInfo("tick", true);
                handler.tick(callbackInfo);
            } while (callbackInfo.isCancelled() && handler.reason == null);
            System.out.println(name + ": " + (handler.reason == null ? "accepted" : handler.reason));
        }
    }
}
