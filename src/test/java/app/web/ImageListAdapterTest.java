/*
 * Binds a RecyclerView to ImageListAdapter and checks that each row shows its image and that
 * clicking a row animates it and toasts its position.
 */
package app.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.film.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageListAdapterTest {

    @Test
    public void bindsOneRowPerImageAndAClickAnimatesAndToastsItsPosition() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // One app drawable and one platform drawable, so each row's image can be told apart.
        Integer[] images = {R.drawable.placeholder, android.R.drawable.ic_menu_gallery};
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ImageListAdapter(activity, images));
        activity.setContentView(list);
        // Idling the main looper lets layout run so both rows are created and bound before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            ImageView image = list.getChildAt(i).findViewById(R.id.info_img);
            // The shadow records which resource id each drawable came from, so row i must show
            // images[i].
            assertEquals((int) images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // Clicking the second row must give position 1, not 0.
        list.getChildAt(1).performClick();
        assertNotNull(list.getChildAt(1).getAnimation());
        assertEquals("Item Clicked. Position: 1", ShadowToast.getTextOfLatestToast());
    }
}
