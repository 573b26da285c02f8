package tang.ping.qi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;

import tang.ping.qi.activty.PickerMediaActivity;
import tang.ping.qi.d.PermissionUtils;
import tang.ping.qi.entity.MediaModel;
import tang.ping.qi.entity.PickerMediaParameter;
import tang.ping.qi.entity.PickerMediaResutl;
import tang.ping.qi.fragment.TestFragment;
import tang.ping.qi.view.MediaPickerContract;

@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {
    private TestMediaStore store;
    private final MediaPickerContract contract = new MediaPickerContract();

    /**
     * Each test gets a new store, which is shut down afterwards.
     */
    @Before
    public void setUp() {
        store = TestMediaStore.install();
    }

    @After
    public void tearDown() {
        store.shutdown();
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * The byte count sets the file size. Every picture is 30x40 with no duration.
     */
    private File addPicture(String name, int bytes) throws Exception {
        File file = TestMediaStore.file(name, new byte[bytes]);
        store.add("images", file, "image/png", 30, 40, 0);
        return file;
    }

    private PickerMediaActivity open(PickerMediaParameter parameter) {
        return Robolectric.buildActivity(PickerMediaActivity.class, contract.createIntent(RuntimeEnvironment.getApplication(), parameter)).setup().get();
    }

    private static RecyclerView list(Activity picker, int count) throws Exception {
        RecyclerView list = picker.findViewById(R.id.recyclerPickerMedia);
        Screen.waitFor(() -> list.getChildCount() == count);
        return list;
    }

    private static void tap(RecyclerView list, int... positions) {
        for (int position : positions) {
            list.getChildAt(position).performClick();
        }
    }

    private static boolean checked(RecyclerView list, int position) {
        return ((CheckBox) list.getChildAt(position).findViewById(R.id.cb_item)).isChecked();
    }

    /**
     * Presses the picker's confirm button, then drains posted work so results and tips appear.
     */
    private static void confirm(Activity picker) {
        picker.findViewById(R.id.qmui_dialog_edit_right_icon).performClick();
        Screen.idle();
    }

    @Test
    public void testFragmentPicksTwoPictures() throws Exception {
        grantStorage();
        addPicture("a.png", 2048);
        addPicture("b.png", 2048);
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        TestFragment fragment = new TestFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();

        // The fragment's button starts the picker for a result, and the test hands that result
        // back by hand.
        Screen.click(fragment.getView(), "选择多张图片");
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        PickerMediaActivity picker = Robolectric.buildActivity(PickerMediaActivity.class, request.intent).setup().get();
        tap(list(picker, 2), 0, 1);
        confirm(picker);
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screen.idle();

        assertEquals(Arrays.asList("选择了2张图片"), Screen.tip());
    }

    @Test
    public void picturesAreListedNewestFirstAndPickedWithinMinAndMax() throws Exception {
        grantStorage();
        File missing = addPicture("missing.png", 2048);
        assertTrue(missing.delete());
        addPicture("small.png", 1024);
        store.add("images", null, "image/png", 30, 40, 0);
        File older = addPicture("older.png", 2048);
        File newest = addPicture("newest.png", 4096);
        addPicture("third.png", 2048);
        PickerMediaActivity picker = open(new PickerMediaParameter().picture().min(2).max(2).requestCode(7));
        assertTrue(Screen.texts(picker.findViewById(R.id.topbar)).contains("选择图片"));
        // Only three of the six entries are listed. The deleted file, the 1024-byte file and the
        // entry with no file are left out.
        RecyclerView list = list(picker, 3);

        // Confirming with nothing picked, then with one item, is refused each time with its own
        // tip.
        confirm(picker);
        assertEquals(Arrays.asList("请选择图片"), Screen.tip());
        tap(list, 1);
        confirm(picker);
        assertEquals(Arrays.asList("最少2张图片"), Screen.tip());
        // Positions 1 and 2 hold newest and older. Picking position 0 (third) would exceed max 2,
        // so it stays unchecked.
        tap(list, 2, 0);
        assertEquals(Arrays.asList("最多2张图片"), Screen.tip());
        assertFalse(checked(list, 0));
        // Tapping a checked item unchecks it, and the next tap checks it again.
        tap(list, 2);
        assertFalse(checked(list, 2));
        tap(list, 2);
        confirm(picker);

        assertEquals(PickerMediaParameter.RESULT_OK, shadowOf(picker).getResultCode());
        PickerMediaResutl result = contract.parseResult(shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(result.isPicker());
        // The request code set in the parameter comes back with the result.
        assertEquals(7, result.getRequestCode());
        MediaModel first = result.getResultData().get(0);
        assertEquals(Arrays.asList(newest.getPath(), older.getPath()), Arrays.asList(first.getPath(), result.getResultData().get(1).getPath()));
        // 4096 bytes reads as 4.00KB (4096 / 1024).
        assertEquals(Arrays.asList("newest.png", "4.00KB", "image/png", 30, 40),
            Arrays.asList(first.getName(), first.getSize(), first.getMimeType(), first.getWidth(), first.getHeight()));
    }

    @Test
    public void singlePickMovesTheSelectionAndPickerDataStartsSelected() throws Exception {
        grantStorage();
        File a = addPicture("a.png", 2048);
        addPicture("b.png", 2048);
        MediaModel picked = new MediaModel();
        picked.setPath(a.getPath());
        // Without max, a new pick replaces the previous one. pickerData pre-checks a, which is
        // listed second.
        RecyclerView list = list(open(new PickerMediaParameter().picture().pickerData(List.of(picked))), 2);

        assertEquals(Arrays.asList(false, true), Arrays.asList(checked(list, 0), checked(list, 1)));
        tap(list, 0);
        assertEquals(Arrays.asList(true, false), Arrays.asList(checked(list, 0), checked(list, 1)));
        // Tapping the selected item clears it, leaving nothing checked.
        tap(list, 0);
        assertFalse(checked(list, 0));
    }

    @Test
    public void videosAndAudioShowTheirDurationAndAnEmptyListSaysSo() throws Exception {
        grantStorage();
        File big = TestMediaStore.file("v.mp4", new byte[10]);
        try (RandomAccessFile file = new RandomAccessFile(big, "rw")) {
            // Extends the file to 3 GiB (3 << 30 = 3221225472 bytes) without writing data, which
            // shows as 3.00GB.
            file.setLength(3L << 30);
        }
        store.add("video", big, "video/mp4", 640, 480, 75_000);
        store.add("video", null, "video/mp4", 640, 480, 75_000);
        // Only v.mp4 is listed. The entry with no file and the 999 ms short.mp4 are left out.
        store.add("video", TestMediaStore.file("short.mp4", new byte[10]), "video/mp4", 640, 480, 999);
        store.add("audio", TestMediaStore.file("a.mp3", new byte[10]), "audio/mpeg", 0, 0, 5_000);
        store.add("audio", null, "audio/mpeg", 0, 0, 5_000);

        PickerMediaActivity videos = open(new PickerMediaParameter().video().max(9));
        // 75 000 ms shows as 01:15.
        assertEquals("01:15", ((TextView) list(videos, 1).getChildAt(0).findViewById(R.id.tv_item)).getText().toString());
        tap(list(videos, 1), 0);
        confirm(videos);
        assertEquals("3.00GB", contract.parseResult(shadowOf(videos).getResultCode(), shadowOf(videos).getResultIntent()).getResultData().get(0).getSize());
        PickerMediaActivity audio = open(new PickerMediaParameter().audio().max(9));
        ImageView icon = list(audio, 1).getChildAt(0).findViewById(R.id.qiv2_item);
        // Audio items show the fixed audio icon instead of a thumbnail.
        assertEquals(R.drawable.icon_audio, shadowOf(icon.getDrawable()).getCreatedFromResId());
        tap(list(audio, 1), 0);
        confirm(audio);
        MediaModel picked = contract.parseResult(shadowOf(audio).getResultCode(), shadowOf(audio).getResultIntent()).getResultData().get(0);
        // 5 000 ms shows as 00:05.
        assertEquals(Arrays.asList("a.mp3", "00:05", "audio/mpeg"), Arrays.asList(picked.getName(), picked.getDuration(), picked.getMimeType()));

        store.add("audio", TestMediaStore.file("zero.mp3", new byte[0]), "audio/mpeg", 0, 0, 5_000);
        PickerMediaActivity pictures = open(new PickerMediaParameter().picture());
        // A picture picker over a store holding only video and audio shows the empty text.
        Screen.waitFor(() -> Screen.texts(pictures.findViewById(R.id.emptyView)).contains("暂无图片"));
    }

    @Test
    public void deniedStorageAsksToOpenSettingsAndLoadsOnReturn() throws Exception {
        addPicture("a.png", 2048);
        PickerMediaActivity picker = open(new PickerMediaParameter().picture());

        // Without the storage grant, a dialog offers to open settings.
        assertEquals(Arrays.asList("未授予相关权限，功能无法正常使用，是否去授权？", "否", "是"), Screen.tip());
        Screen.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        ShadowActivity.IntentForResult settings = shadowOf(picker).getNextStartedActivityForResult();
        // This matches the 1025 request code on which tang.ping.qi.ad.BaseActivity calls
        // refreshContent.
        assertEquals(1025, settings.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // Permission is granted before returning, and the cancelled result still reloads the list
        // and shows the picture.
        grantStorage();
        shadowOf(picker).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        list(picker, 1);
    }

    @Test
    public void aDenialIsRememberedOnTheCheckedPath() {
        Activity activity = Robolectric.setupActivity(FragmentActivity.class);
        PermissionUtils.requestPermissionsWithCheck(activity, () -> fail(), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The first denied request shows the dialog, and the callback must never run.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        PermissionUtils.requestPermissionsWithCheck(activity, () -> fail(), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The second request shows no new dialog, only a toast.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals("相关权限被拒绝，该功能无法正常使用，请到设置界面开启权限", ShadowToast.getTextOfLatestToast());
    }
}
