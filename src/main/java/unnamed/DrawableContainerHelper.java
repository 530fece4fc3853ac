/*
 * Calls DrawableContainer's setConstantState through reflection, keeping the looked-up Method in
 * static fields so the search runs at most once per process. It returns true when the call went
 * through, and false when the method was not found or the call threw.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;

import java.lang.reflect.Method;

public final class DrawableContainerHelper {

    private static Method setConstantStateMethod;
    private static boolean reflectionInitialized;

    public static boolean setConstantState(DrawableContainer drawableContainer,
                                           Drawable.ConstantState constantState) {
        // The hidden method is looked up once; it stays null when it is missing.
        if (!reflectionInitialized) {
            try {
                setConstantStateMethod = DrawableContainer.class.getDeclaredMethod(
                        "setConstantState",
                        new Class[]{DrawableContainer.DrawableContainerState.class});
                // setAccessible lets invoke reach the method even though getDeclaredMethod may
                // return a non-public member.
                setConstantStateMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
            }
            reflectionInitialized = true;
        }

        if (setConstantStateMethod != null) {
            try {
                // The argument must really be a DrawableContainerState; any exception from invoke,
                // including a wrong argument type, is swallowed and ends in false.
                setConstantStateMethod.invoke(drawableContainer, constantState);
                return true;
            } catch (Exception e) {
            }
        }

        return false;
    }
}
