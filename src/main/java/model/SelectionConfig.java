package model;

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
    }
}
