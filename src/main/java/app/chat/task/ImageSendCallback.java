/*
 * Receives the file chosen for an image message and fills in its image content and send message.
 * It then sends the message through the conversation unless the conversation is blocked; errors,
 * completion and subscription are ignored.
 */
package app.chat.task;

import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.ImageMessageViewModel;
import com.huawei.kbz.chat.message.customize.ImageMessageContent;
import com.belrebex.chat.CYMessage;
import com.belrebex.chat.message.CYImageVo;

import java.io.File;

public final class ImageSendCallback implements io.reactivex.rxjava3.core.Observer {
    public final /* synthetic */ ImageMessageViewModel viewModel;
    public final /* synthetic */ ImageMessageContent content;
    public final /* synthetic */ UiMessage message;
    public final /* synthetic */ File originalFile;

    public ImageSendCallback(ImageMessageViewModel imageMessageViewModel, ImageMessageContent imageMessageContent, UiMessage uiMessage, File file) {
        this.viewModel = imageMessageViewModel;
        this.content = imageMessageContent;
        this.message = uiMessage;
        this.originalFile = file;
    }

    @Override
    public final void onNext(Object item) {
        File file = (File) item;
        this.content.setPath(file.getPath());
        CYImageVo cYImageVo = new CYImageVo();
        // Size is fixed at 300 by 200 whatever the file holds, and the image is marked as the
        // original.
        cYImageVo.setHeight(300);
        cYImageVo.setWidth(200);
        cYImageVo.setOrigin(true);
        cYImageVo.setPath(file.getPath());
        cYImageVo.setSourceExt("note");
        // The send message is built from the content digest after the path is set, and is attached
        // to the UiMessage before sending.
        CYMessage createImageSendMessage = this.viewModel.conversation.createImageSendMessage(this.content.digest(), cYImageVo);
        this.message.getMessage().setCyMessage(createImageSendMessage);
        boolean compressed = false;
        // A length change means the file was swapped for a re-encoded copy; equal lengths count as
        // uncompressed.
        if (this.originalFile.length() != file.length()) {
            compressed = true;
        }
        ImageMessageViewModel imageMessageViewModel = this.viewModel;
        if (!imageMessageViewModel.isBlocked(imageMessageViewModel.conversation)) {
            // The view-model package's ImageSendCallback, not this class, receives the send result
            // along with both files.
            imageMessageViewModel.conversation.sendMessage(createImageSendMessage,
                    new com.huawei.kbz.chat.chat_room.view_model.message.ImageSendCallback(imageMessageViewModel, this.message, file, compressed, this.originalFile));
        }
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
