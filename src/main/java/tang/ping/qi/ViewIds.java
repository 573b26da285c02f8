/*
 * Copies ids from the generated R.id class into constants for the views the code looks up; topBar
 * and topbar both hold R.id.topbar, so either name finds the same view.
 */
package tang.ping.qi;

// 代码中查找的 View id
public final class ViewIds {
    public static final int topBar = R.id.topbar;
    public static final int topbar = R.id.topbar;
    public static final int adTop = R.id.adTop;
    public static final int adBottom = R.id.adBottom;
    public static final int recyclerPickerMedia = R.id.recyclerPickerMedia;
    public static final int emptyView = R.id.emptyView;
    public static final int btnSinglePicture = R.id.btnSinglePicture;
    public static final int btnMultiPicture = R.id.btnMultiPicture;
    public static final int btnVideo = R.id.btnVideo;
    public static final int btnAudio = R.id.btnAudio;
}
