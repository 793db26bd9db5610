package com.fongmi.android.tv.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import app.dispatch.TaskRunnable;
import app.ui.holder.DialogHolder;

import com.fongmi.android.tv.R;
import com.fongmi.android.tv.ui.adapter.CallbackHolder;
import com.fongmi.android.tv.ui.adapter.ItemAdapter;

import compat.CompatActivity;
import databinding.LiveListBinding;
import downloader.DownloadTask;
import downloader.TaskManager;
import setting.FileSetting;

// The downloads screen: lists the task manager's tasks; a finished one opens, a long press asks to delete one.
public class DownloadActivity extends CompatActivity implements TaskManager.Listener {
    public static int count;
    public final TaskManager.Listener callback = this;
    public final ItemAdapter adapter = new ItemAdapter() {
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            DownloadTask task = (DownloadTask) items.get(position);
            holder.itemView.setOnClickListener(view -> {
                if (task.finished) new TaskRunnable(new CallbackHolder(new FileSetting(task.file)), 20).run();
            });
            holder.itemView.setOnLongClickListener(view -> confirm(task));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveListBinding binding = LiveListBinding.inflate(getLayoutInflater(), null);
        binding.recycler.setAdapter(adapter);
        setContentView(binding.getRoot());
        new TaskRunnable(this, 16).run();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TaskManager.getInstance().listeners.remove(this);
    }

    // the confirm dialog (app.audio case 1); its OK deletes the task
    private boolean confirm(DownloadTask task) {
        DialogHolder holder = new DialogHolder((dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) TaskManager.getInstance().remove(task);
        });
        new app.audio.TaskRunnable(holder, this, getString(R.string.download_delete), task.item.fileName, 1).run();
        return true;
    }

    @Override
    public void onRefresh() {
        adapter.items.clear();
        adapter.items.addAll(TaskManager.getInstance().tasks);
        adapter.notifyDataSetChanged();
    }
}
