// Stand-in for EasyImgCompress's single-picture listener (com.zs.easy.imgcompress, not served).
package com.zs.easy.imgcompress.listener;

import java.io.File;

public interface OnCompressSinglePicListener {
    void onStart();

    void onSuccess(File file);

    void onError(String error);
}
