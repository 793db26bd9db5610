package setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.dispatch.TaskRunnable;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.R;
import databinding.TipBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The tip page: a random tip, changed every 10 s by tipTask while the page is shown.
public class TipPage extends Fragment {
    public final List<String> tips = new ArrayList<>();
    public final Runnable tipTask = new TaskRunnable(this, 22);
    public TipBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TipBinding.inflate(inflater, container);
        tips.addAll(Arrays.asList(getResources().getStringArray(R.array.tips)));
        App.post(tipTask);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        App.removeCallbacks(tipTask);
    }
}
