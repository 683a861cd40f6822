/*
 * Registers a text-message item provider that keeps all TextMessageItemProvider behaviour and sets
 * only its tag: left-aligned, with portraits shown.
 */
package com.sellavel.dd.ui;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.message.TextMessage;

@ProviderTag(
        messageContent = TextMessage.class,centerInHorizontal = false,showPortrait=true
)
public class MyTextMessageItemProvider extends TextMessageItemProvider {

}
