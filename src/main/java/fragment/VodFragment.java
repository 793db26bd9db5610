package fragment;

import androidx.fragment.app.Fragment;

import app.ui.click.VodHolder;

import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.util.HashMap;

// A page of a site's videos, filtered by the chosen filter values
public class VodFragment extends Fragment implements VodHolder.Listener {
    public final HashMap<String, String> extend = new HashMap<>();
    public int page = 1;

    // Loads the videos again from the first page
    public void refresh() {
        page = 1;
    }

    @Override
    public void onItemClick(Vod item) {
        VideoActivity.start(getActivity(), item.getSiteKey(), item.getVodId(), item.getVodName(), item.getVodPic(), null);
    }
}
