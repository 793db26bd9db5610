package setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.dispatch.TaskRunnable;
import databinding.AboutBinding;

// The about page: the build's ABI.
public class AboutPage extends Fragment {
    public AboutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AboutBinding.inflate(inflater, container);
        binding.abi.post(new TaskRunnable(this, 21));
        return binding.getRoot();
    }
}
