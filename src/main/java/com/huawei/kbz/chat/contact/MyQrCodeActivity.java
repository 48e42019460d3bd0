/*
 * Shows the current user's chat QR code with the user name saved in preferences, plus back,
 * download and share buttons. initLayout binds the views by hand. initData then shows a loading
 * dialog and sends a QR-generation request whose response goes to an ActionCallback. qrType from
 * the intent decides between a customer request with no parameters and one carrying the saved
 * openId and entrance "52". showQrCode starts a background thread with the returned URL, and
 * createQrCodeBitmap draws a separate card into a bitmap; the card holds the displayed QR
 * drawable, the name and a masked phone number.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.GenerateChatUserQrCodeRepository;
import com.huawei.kbz.chat.contact.widget.DrawableTextView;
import com.huawei.kbz.chat.databinding.ActivityMyQrcodeBinding;

import app.login.ActionCallback;
import app.chat3.ChatUtils;
import app.report.ActivityStack;
import app.report.MyanmarStringResolver;
import app.report.SharedPrefs;
import app.handlers2.ViewClickDispatcher;
import app.handlers2.FilterClickDispatcher;
import app.handlers2.ClickListener;
import toast.ToastUtils2;

@Route(path = "/chat/my_qrcode")
public class MyQrCodeActivity extends BaseActivity {

    public ActivityMyQrcodeBinding binding;
    public Bitmap qrBitmap;
    /**
     * Set from the "qrType" extra in initData; "customerQR" switches both the request and the
     * caption, and any other value, null included, gives the default request.
     */
    public String qrType;
    public static final int requestCode = 0;
    /**
     * Base QR edge in dp. showQrCode multiplies it by the screen density to get pixels.
     */
    public final int qrSize = 160;

    @Override
    public final int initLayout() {
        // chat_title, cv_recent_merchant and toolbar must exist but are not kept in the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_my_qrcode, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name
        int id = R.id.chat_title;
        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
            id = R.id.cv_recent_merchant;
            if ((CardView) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.image_back;
                ImageView imageBack = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageBack != null) {
                    id = R.id.iv_code;
                    ImageView ivCode = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivCode != null) {
                        id = R.id.iv_qrcode_download;
                        ImageView ivQrcodeDownload = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivQrcodeDownload != null) {
                            id = R.id.iv_qrcode_share;
                            ImageView ivQrcodeShare = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivQrcodeShare != null) {
                                id = R.id.status_bar;
                                View statusBar = ViewBindings.findChildViewById(view, id);
                                if (statusBar != null) {
                                    id = R.id.toolbar;
                                    if ((Toolbar) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tv_info;
                                        TextView tvInfo = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (tvInfo != null) {
                                            id = R.id.tv_name;
                                            DrawableTextView tvName = (DrawableTextView) ViewBindings.findChildViewById(view,
                                                    id);
                                            if (tvName != null) {
                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                binding = new ActivityMyQrcodeBinding(rootView, imageBack, ivCode,
                                                        ivQrcodeDownload, ivQrcodeShare, statusBar, tvInfo, tvName);
                                                // The content view is the same inflated root the
                                                // binding wraps, so binding fields refer to views on
                                                // screen.
                                                setContentView(rootView);
                                                return -1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; id still holds the first missing view, so a missing
        // iv_code produces a message naming iv_code.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void initData() {
        ChatUtils.setStatusBarTransparent(this, false);
        // The status bar spacer spans the full width at the system status bar's height, so content
        // starts below the transparent status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));

        binding.statusBar.setLayoutParams(layoutParams);

        Intent intent = getIntent();

        if (intent != null) {
            qrType = intent.getStringExtra("qrType");
        }

        binding.tvName.setText((CharSequence) SharedPrefs.getPreference("", "CHAT_USER_NAME"));
        // Back, download and share use different dispatcher classes with codes 6, 3 and 7, each
        // holding this activity.
        binding.imageBack.setOnClickListener(new ViewClickDispatcher(this, 6));
        binding.ivQrcodeDownload.setOnClickListener(new FilterClickDispatcher(this, 3));
        binding.ivQrcodeShare.setOnClickListener(new ClickListener(this, 7));

        // The loading dialog is shown before the request goes out; ActionCallback with code 2
        // receives the response.
        DialogManager.showLoading(getSupportFragmentManager(), true);

        BaseRepository repository;
        String openId = (String) SharedPrefs.getPreference("", "openId");

        if (TextUtils.equals(qrType, "customerQR")) {
            binding.tvInfo.setText(getString(R.string.scan_qr_get_phone_number));
            repository = new GenerateChatUserQrCodeRepository();
        } else {
            // The default request is built with the int constructor and carries the saved openId
            // and the fixed entrance "52"; the customer request sends neither.
            repository = new GenerateChatUserQrCodeRepository(0);
            repository.addParams("openId", openId);
            repository.addParams("entrance", "52");
        }

        repository.sendRequest(new ActionCallback(this, 2));
    }

    /**
     * Copies binding.ivCode's current drawable into the card, so it should run after the QR image
     * has been set there.
     */
    public final Bitmap createQrCodeBitmap() {
        View view = getLayoutInflater().inflate(R.layout.view_my_contact_qr, null, false);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(MyanmarStringResolver.getStringResource(R.string.scan_here_to_connect_with_me));

        // Customer QR codes replace the default caption with the same text initData puts on
        // tv_info.
        if (TextUtils.equals(qrType, "customerQR")) {
            tv_title.setText(getString(R.string.scan_qr_get_phone_number));
        }

        ImageView iv_qr = view.findViewById(R.id.iv_qr);
        iv_qr.setImageDrawable(binding.ivCode.getDrawable());

        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText((CharSequence) SharedPrefs.getPreference("", "CHAT_USER_NAME"));

        TextView tv_phone = view.findViewById(R.id.user_phone);
        StringBuilder phoneBuilder = new StringBuilder();
        phoneBuilder.append("(");
        String encodedPhoneNumber = "";
        String phoneNumber = SharedPrefs.getRecentLoginPhone();

        // Only the last four digits of the phone number stay visible
        if (!TextUtils.isEmpty(phoneNumber)) {
            int suffixDigits = 4;
            int phoneLength = phoneNumber.length();

            // Example: "0912345678" has length 10, so endIndex is 6 and six stars precede "5678",
            // shown as "(******5678)"; four or fewer digits are shown whole, and an empty number
            // gives "()".
            if (phoneLength <= suffixDigits) {
                encodedPhoneNumber = phoneNumber;
            } else {
                StringBuilder maskedSection = new StringBuilder();
                int endIndex = phoneLength - suffixDigits;
                String suffix = phoneNumber.substring(endIndex);

                for (int i = 0; i < endIndex; i++) {
                    maskedSection.append("*");
                }
                encodedPhoneNumber = maskedSection.append(suffix).toString();
            }
        }

        phoneBuilder.append(encodedPhoneNumber).append(")");
        tv_phone.setText(phoneBuilder.toString());
        view.measure(360, 533);
        view.measure(205, 205);
        int sizewidth = view.getMeasuredWidth();
        int sizeheight = view.getMeasuredHeight();
        // Fixing the measured size with EXACTLY specs and calling layout sets the width and height
        // that createBitmap reads; without layout both stay 0 and createBitmap throws
        // IllegalArgumentException.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(sizewidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(sizeheight, View.MeasureSpec.EXACTLY)
        );
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap shareBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shareBitmap);
        // Filling with white first gives the card an opaque background instead of transparent
        // pixels in the ARGB bitmap.
        canvas.drawColor(0xFFFFFFFF);
        view.draw(canvas);
        return shareBitmap;
    }

    public final void showQrCode(String url, Bitmap bitmap) {
        // Example: at density 2.75 the edge is 160 × 2.75 = 440 px; the int cast drops fractions,
        // so density 1.33 gives 212.
        int scale = (int) (qrSize * ActivityStack.getCurrentContext().getResources().getDisplayMetrics().density);

        // An empty or null URL gives a QR error toast; otherwise ActivityUtil runs on a new thread
        // with this activity, the URL, the pixel edge and the given bitmap, and the method returns
        // at once.
        if (!TextUtils.isEmpty(url)) {
            new Thread(new ActivityUtil(MyQrCodeActivity.this, url, scale, bitmap)).start();
            return;
        }

        ToastUtils2.showToast(1, MyanmarStringResolver.getStringResource(R.string.qr_error));
    }

}
