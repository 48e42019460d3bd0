/*
 * Handles PermissionsFragment's multi-permission result. If none of the permissions in
 * ChatPermissions was denied, it schedules NavigateToCameraCoroutine for when the fragment is
 * started and pops the navigation back stack; otherwise it only logs.
 */
package com.huawei.kbz.chat.chat_room;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.FragmentKt;

import java.util.Map;

import kotlin.collections.ArraysKt;
import logging.Logger;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final PermissionsFragment fragment;

    public PermissionResultCallback(PermissionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        PermissionsFragment fragment = this.fragment;
        boolean isAllGranted = true;
        // Entries for permissions outside ChatPermissions are ignored, and an empty result map
        // counts as all granted.
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            if (ArraysKt.contains(ChatPermissions.permissions, entry.getKey()) && !entry.getValue()) {
                isAllGranted = false;
            }
        }
        if (isAllGranted) {
            // launchWhenStarted holds the coroutine until the fragment's lifecycle reaches
            // STARTED, and the back stack is popped right after scheduling.
            LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new NavigateToCameraCoroutine(fragment));
            FragmentKt.findNavController(fragment).popBackStack();
        } else {
            Logger.log();
        }
    }
}
