package com.huawei.payment.lib.image.crop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.payment.lib.image.crop.view.GestureCropImageView;

import java.io.InputStream;

/**
 * The crop view as a fragment: shows the picture at its "InputUri" argument (the same key as
 * CropActivity's extra) under the crop frame, to be moved, zoomed and turned.
 */
public class CropFragment extends Fragment {
    public GestureCropImageView cropImageView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        cropImageView = new GestureCropImageView(requireContext());
        Uri inputUri = getArguments() == null ? null : getArguments().getParcelable(CropActivity.EXTRA_PREFIX + "InputUri");
        if (inputUri != null) {
            try (InputStream in = requireContext().getContentResolver().openInputStream(inputUri)) {
                Bitmap picture = BitmapFactory.decodeStream(in);
                if (picture != null) {
                    cropImageView.setImageBitmap(picture);
                }
            } catch (Exception e) {
                Log.e("CropFragment", "Cannot load input picture", e);
            }
        }
        return cropImageView;
    }
}
