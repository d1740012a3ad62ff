// Stand-in for Minecraft's Screen (intermediary class_437): a titled screen holding the widgets added in init.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class class_437 {
    private final class_2561 title;
    private final List<class_339> widgets = new ArrayList<>();
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) { this.title = title; }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        if (field_22793 == null) field_22793 = new class_327();
        widgets.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_339> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    public List<class_339> method_25396() { return Collections.unmodifiableList(widgets); }
}
