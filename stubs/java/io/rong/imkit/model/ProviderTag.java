// Plain stand-in for RongCloud IMKit's @ProviderTag (a UI kit, not rebuilt): names the message
// type a message provider draws and how.
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {
    Class<?> messageContent();

    /**
     * These attributes have no defaults here, so each use must give all three; the kit gives them
     * defaults.
     */
    boolean centerInHorizontal();

    boolean showPortrait();
}
