package app.misc;




import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.module_basic_ui.share.ShareAppMessageDialogFragment;

import app.viewmodel3.RequestRepository;


import java.util.ArrayList;

/**
 * 任务处理
 */
public final class TaskRunnable implements Runnable {

    public final Object task;

    public final int type;

    /**
     * type selects how task is cast: 0 is the share dialog, 1 an EncoderImpl, 2 a CameraInstance,
     * and any other value a phone number String. A mismatched pair throws ClassCastException.
     */
    public TaskRunnable(Object task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        final Object task = this.task;
        switch (type) {
            case 0: {
                ShareAppMessageDialogFragment fragment = (ShareAppMessageDialogFragment) task;
                // The field is clicked and focused before the keyboard is requested.
                fragment.binding.inputView.getEditText().performClick();
                fragment.binding.inputView.getEditText().requestFocus();
                fragment.binding.inputView.getEditText().setFocusableInTouchMode(true);
                KeyboardUtils.showSoftInput(fragment.binding.inputView.getEditText());
                break;
            }
            case 1: {
                // kind 1: EncoderImpl.h's own internal runnable, merged here; nothing in the app builds this kind
                break;
            }
            case 2: {
                // kind 2: the barcode scanner CameraInstance's own internal preview-start runnable, merged here; nothing in the app builds this kind
                break;
            }
            default: {
                // The query runs blocking on whatever thread runs this task, and its result then
                // replaces any cached entry for the number.
                RequestRepository repository = RequestRepository.Holder.instance;
                String phoneNumber = (String) task;
                ArrayList queryList = repository.api.queryByPhoneNumber(phoneNumber);
                repository.cache.remove(phoneNumber);
                repository.cache.put(phoneNumber, queryList);
            }
        }
    }
}
