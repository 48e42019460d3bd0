/*
 * Renders a transfer receipt, including its QR code, into an off-screen bitmap and stores it in
 * the photo album or as a JPEG in shared pictures storage. createReceiptBitmap inflates the
 * receipt layout, fills it from the TransferResp, measures it to the screen width and captures it.
 * saveReceiptQrCode and saveReceiptImage both start from that bitmap. The first reports the
 * outcome by toast; the second returns the written image's Uri, or null, for callers such as
 * sharing.
 */
package app.receipt;

import app.util3.QrCodeUtils;

import app.image.BitmapSaver;
import toast.ToastUtils2;

import com.blankj.utilcode.util.CollectionUtils;

import util.resource.DataSelector;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_basic_ui.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import logging.Logger;

public final class ReceiptQrCodeHelper {

    /**
     * Relative folder for saved images, e.g. "Pictures/com.example.app". It reads the application
     * at class load, so the app utilities must be initialised before this class is first used.
     */
    public static final String picturesPath = Environment.DIRECTORY_PICTURES + "/" + Utils.getApp().getPackageName();

    /**
     * mContext is cast to Activity for saving, so it must be an Activity. The toast reports
     * whether BitmapSaver stored the image.
     */
    public static void saveReceiptQrCode(ViewGroup parent, Context mContext, TransferResp result,
                                         String transactionTo, String agentID) {
        final Bitmap bitmap = createReceiptBitmap(parent, mContext, result, transactionTo, agentID);
        if (BitmapSaver.saveToAlbum((Activity) mContext, bitmap)) {
            ToastUtils2.show(Toast.LENGTH_LONG, mContext.getString(R.string.qrcode_qr_code_saved_successfully));
        } else {
            ToastUtils2.show(Toast.LENGTH_LONG, mContext.getString(R.string.qrcode_saved_qr_code_fail));
        }
    }

    public static Bitmap createReceiptBitmap(ViewGroup parent, Context mContext, TransferResp result,
                                             String transactionTo, String agentID) {
        // The parent only supplies layout parameters. The view is never attached, because it is
        // only drawn into a bitmap.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_result_download_qr_code, parent, false);
        TextView tvTitle = view.findViewById(R.id.tv_title),
                tvAmount = view.findViewById(R.id.tv_amount),
                tvCurrency = view.findViewById(R.id.tv_currency_pre),
                tvCoupon = view.findViewById(R.id.tv_coupon_pay);

        RecyclerView rvOtherInfo = view.findViewById(R.id.rv_other_info);
        ImageView ivQrCode = view.findViewById(R.id.iv_qr_code);

        // An empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(result.getTitle())) {
            tvTitle.setText(Html.fromHtml(result.getTitle()));
        }
        tvAmount.setText(result.getActualAmountDisplay());
        tvCurrency.setText(Html.fromHtml("(" + result.getUnit() + ")"));
        // The coupon line appears only when the discount parses to a positive number. For example,
        // "5" with unit "U" gives the coupon label plus " -5.0U". Unparsable text is logged, and
        // the line keeps its state from the layout.
        String discountAmount = result.getDiscountAmount();
        if (!TextUtils.isEmpty(discountAmount)) {
            float discount = 0;
            try {
                discount = Float.parseFloat(discountAmount);
                if (!(discount <= 0)) {
                    String couponPayAmount = mContext.getString(R.string.designstandard_coupon)
                            + " -" + discount
                            + result.getUnit();

                    // A FuelCoupons display item replaces that text with the original amount
                    // instead of the discount; only the first match counts.
                    if (result.getDisplayItems() != null) {
                        for (TransferResp.DisplayItemBean item : result.getDisplayItems()) {
                            if (TextUtils.equals(item.getKey(), "FuelCoupons")) {
                                couponPayAmount = mContext.getString(R.string.designstandard_coupon) + " " +
                                        result.getOriginalAmountDisplay() +
                                        result.getUnit();
                                break;
                            }
                        }
                    }

                    tvCoupon.setText(Html.fromHtml(couponPayAmount));
                    tvCoupon.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.getMessage();
                Logger.log();
            }
        }
        // A null or empty item list hides the details list instead of showing it empty.
        if (CollectionUtils.isEmpty(result.getDisplayItems())) {
            rvOtherInfo.setVisibility(View.GONE);
        } else {

            rvOtherInfo.setVisibility(View.VISIBLE);
            rvOtherInfo.setAdapter(
                new TransferDetailAdapter(
                    R.layout.item_common_success, transactionTo, agentID, result.getDisplayItems()
                )
            );
        }
        // Encodes the credential code as a square QR image, 146 dp on each side.
        String transactionCredentialCode = result.getTransactionCredentialCode();
        //生成二维码图片
        Bitmap drawable = QrCodeUtils.createQrCode(
            DataSelector.dpToPx(mContext, 146f),
            DataSelector.dpToPx(mContext, 146f),
            transactionCredentialCode
        );
        ivQrCode.setImageBitmap(drawable);
        // A detached view has no size, so it is measured at exactly the screen width with
        // unlimited height, laid out at the origin and captured at its measured size. Without
        // these steps the capture would have no size.
        int width = Utils.getApp().getResources().getDisplayMetrics().widthPixels;
        // 2、指定整个布局的宽度 执行布局
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // 2、指定整个布局的宽高度(多大)
        view.measure(widthMeasureSpec, heightMeasureSpec);
        // 3、把整个布局显示出来
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return BitmapSaver.captureView(view, view.getMeasuredWidth(), view.getMeasuredHeight());
    }


    /**
     * Writes the receipt as a JPEG at quality 100, named by the current millisecond time plus
     * ".jpg".
     */
    public static Uri saveReceiptImage(ViewGroup parent, Context mContext, TransferResp result, String transactionTo, String agentID) {
        final Bitmap bitmap = createReceiptBitmap(parent, mContext, result, transactionTo, agentID);
        Uri outputUri = null;
        //要保存的图片
        final String imageName = System.currentTimeMillis() + ".jpg";

        // From Android 10 (Q) the image goes through MediaStore with a relative path. Older
        // versions write the file directly under external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            //保存的名字
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
            //描述
            contentValues.put(MediaStore.Images.Media.DESCRIPTION, imageName);
            // 保存的Mime类型
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            //保存路径和文件夹名称(文件夹名称自定义)
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, picturesPath + "/");
            //插入images表
            final ContentResolver contentResolver = mContext.getContentResolver();
            final Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // The Uri is set before writing and cleared again, with its row removed, if the write throws.
            outputUri = uri;
            // A null insert result means no row was created, so nothing is written and null is
            // returned.
            if (uri != null) {
                try (OutputStream imgout = contentResolver.openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imgout);
                } catch (IOException e) {
                    e.getMessage();
                    Logger.log();
                    contentResolver.delete(uri, null, null);
                    outputUri = null;
                }
            }
        } else {
            //创建文件夹以及文件
            String outPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + picturesPath;
            // Creates the folder if it is missing and deletes any file with the same name first,
            // so the stream starts from an empty file.
            File filePath = new File(outPath);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            File foloder = new File(outPath, imageName);
            if (foloder.exists()) {
                foloder.delete();
            }

            //写入文件
            try (FileOutputStream fos = new FileOutputStream(foloder)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // 传递uri,在回写mediaStore
                outputUri = Uri.fromFile(foloder);
                // The Uri is set only after compress returns, so any exception leaves it null. The
                // media scan broadcast makes the new file visible to galleries.
                final Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, outputUri);
                mContext.sendBroadcast(mediaScanIntent);
            } catch (Exception e) {
                e.getMessage();
                Logger.log();
            }
        }
        return outputUri;
    }

}
