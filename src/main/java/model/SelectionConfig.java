/*
 * Static fields, so only one selection is set up at a time. AudioPicker writes all four before
 * opening the selector, and a later call replaces them, listener included.
 */
package model;

import java.util.List;

/**
 * How AudioSelectActivity selects, set by AudioPicker before it opens.
 */
public class SelectionConfig {
    public static boolean singleSelect;
    public static int minCount;
    public static int maxCount;
    public static OnSelectListener listener;

    public interface OnSelectListener {
        void onSelected(AudioEntity entity);

        /** Multi-select: the files in the order picked; by default each is handed on in turn. */
        default void onSelected(List<AudioEntity> entities) {
            for (AudioEntity entity : entities) {
                onSelected(entity);
            }
        }
    }
}
