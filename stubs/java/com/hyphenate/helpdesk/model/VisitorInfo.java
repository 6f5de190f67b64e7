// Stand-in for the helpdesk SDK's visitor details handed to IntentBuilder.
package com.hyphenate.helpdesk.model;

public class VisitorInfo {
    private String name;

    public VisitorInfo name(String name) {
        this.name = name;
        return this;
    }
}
