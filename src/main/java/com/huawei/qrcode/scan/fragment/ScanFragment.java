package com.huawei.qrcode.scan.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.request.ScanQrRequest;
import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import app.api.ApiClient;
import app.router.Router;
import scan.qr.QrCodeHandler;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.qrcode.R;

import java.io.IOException;
import java.io.InputStream;

import app.listeners2.ClickRouter;
import app.scan.ScanResultDispatcher;
import toast.ToastUtils2;

/**
 * The scan page; its album button picks a picture of a code (request code 2), whose text goes to
 * the screen that asked for the scan (ScanResultDispatcher). Otherwise the scan handler
 * (QrCodeHandler) takes it: a fuel code at once, else the gateway tells what the code is
 * (v1/scanQrCode, with the scanPurpose of the screen that opened the scan) and the handler's
 * waiting screen, or the page the code leads to, gets it.
 */
public class ScanFragment extends Fragment {
    public Disposable disposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Button album = new Button(inflater.getContext());
        album.setText(R.string.qrcode_album);
        album.setOnClickListener(new ClickRouter(this, 6));
        return album;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 2 || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = decode(data.getData());
        if (text == null) {
            ToastUtils2.show(R.string.qrcode_no_code_found);
            return;
        }
        if (ScanResultDispatcher.instance.listener != null) {
            ScanResultDispatcher.instance.dispatch(text);
            requireActivity().finish();
            return;
        }
        FragmentActivity activity = requireActivity();
        if (QrCodeHandler.INSTANCE.tryAction(activity, text)) {
            activity.finish();
            return;
        }
        disposable = ApiClient.createService().scanQrCode(new ScanQrRequest(text, activity.getIntent().getStringExtra("scanPurpose")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> onScanned(activity, text, resp), error -> {
                    QrCodeHandler.INSTANCE.onError(error instanceof BaseException ? (BaseException) error : null);
                    ToastUtils2.show(1, error.getMessage());
                });
    }

    /** The gateway's word on a scanned code: the waiting screen takes it, else its page opens. */
    private void onScanned(FragmentActivity activity, String text, ScanQrResp resp) {
        if (QrCodeHandler.INSTANCE.tryActionWithArg(activity, text, GsonUtils.toJson(resp))) {
            return;
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> param : resp.getParams().entrySet()) {
            bundle.putString(param.getKey(), param.getValue());
        }
        Router.navigate(activity, resp.getExecute(), bundle, null);
        activity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /** The text of the code in the picture, or null when there is none. */
    private String decode(Uri uri) {
        try (InputStream in = requireContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (IOException | NotFoundException e) {
            return null;
        }
    }
}
