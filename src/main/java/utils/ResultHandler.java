package utils;

import java.util.List;

import dialog.ResultListener;

// Takes a result list.
public interface ResultHandler extends ResultListener {
    void onResult(List list);
}
