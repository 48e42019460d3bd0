package com.huawei.kbz.chat.chat_room

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import logging.Logger

class PermissionsFragment : Fragment() {

    companion object {
        const val sequence = 0
    }

    /** Permission launcher */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this))

    /** Requests the missing permissions before leaving this screen */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        /* Checks whether the version is <= 28 */
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            // The storage write permission is requested only on Android 9 (API 28) and older.
            ChatPermissions.permissions = ChatPermissions.permissions.toMutableList()
                .apply { this.add(Manifest.permission.WRITE_EXTERNAL_STORAGE) }.toTypedArray()
        }

        /* Requests all permissions as soon as one of them is not granted */
        val context = requireContext()
        for (permission in ChatPermissions.permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {

                /* Launches the permission launcher */
                Logger.log()
                // The whole list is requested, not only the missing entries;
                // PermissionResultCallback receives the result.
                permissionLauncher.launch(ChatPermissions.permissions)
                // Both branches pop this screen at once, so it never stays on the back stack.
                findNavController().popBackStack()
                return
            }
        }

        /* All permissions are granted: runs the coroutine once the fragment is started */
        lifecycleScope.launchWhenStarted(NavigateToCameraCoroutine(this))
        // The pop comes after queuing the coroutine, which waits until the lifecycle reaches
        // STARTED.
        findNavController().popBackStack()
    }
}
