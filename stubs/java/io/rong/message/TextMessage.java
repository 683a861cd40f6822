// Plain stand-in for RongCloud's TextMessage (a cloud service, not rebuilt): the message type a
// provider's @ProviderTag names; the stand-in carries no message bodies.
package io.rong.message;

/**
 * Empty here; the library's class carries the message text.
 */
public class TextMessage {
}
