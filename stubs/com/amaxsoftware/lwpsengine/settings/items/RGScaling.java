// Engine stand-in: a size item; the scaling itself is the renderer's.
package com.amaxsoftware.lwpsengine.settings.items;

public class RGScaling extends SeekbarItem {
}
