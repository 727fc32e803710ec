package com.kt.aielf.widget.countdownview

/**
 * Settings [CustomCountdownView.dynamicShow] applies on top of the XML attributes. The app builds it
 * with no setters, so it changes nothing and the view keeps its XML look.
 */
class DynamicConfig private constructor() {

    class Builder {
        fun build(): DynamicConfig = DynamicConfig()
    }
}
