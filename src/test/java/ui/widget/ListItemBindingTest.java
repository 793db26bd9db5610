package ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fongmi.android.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListItemBindingTest {

    private static View inflate() {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.list_item, null, false);
    }

    @Test
    public void bindHoldsTheViewsOfTheItemLayout() {
        View root = inflate();
        ListItemBinding binding = ListItemBinding.bind(root);
        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.group_id), binding.titleView);
        assertSame(root.findViewById(R.id.group_title), binding.subtitleView);
        assertSame(root.findViewById(R.id.image_title1), binding.detailView);
        assertSame(root.findViewById(2131362343), binding.progressBar);
        assertSame(root.findViewById(R.id.position_indicator), binding.actionView);
        assertSame(root.findViewById(R.id.title), binding.countView);
        assertSame(root.findViewById(R.id.container), binding.container);
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        View root = inflate();
        ((ViewGroup) root).removeView(root.findViewById(2131362343));
        ((ViewGroup) root).removeView(root.findViewById(R.id.container));
        NullPointerException e = assertThrows(NullPointerException.class, () -> ListItemBinding.bind(root));
        assertEquals("Missing required view with ID: com.fongmi.android.tv:id/item_progress", e.getMessage());
    }
}
