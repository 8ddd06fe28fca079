// Stand-in for bga's ZBarView (cn.bingoogolapple.qrcode.zbar), whose ZBar decoder module no
// registry serves: the served QRCodeView (camera, preview, scan box) with its frames decoded by
// the served ZXing core instead of ZBar (bar codes and QR codes alike). Like the served
// ZXingView it has no (Context) constructor: QRCodeView lays out its preview with the layout's
// attributes, so it is made by inflation only.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes the luminance plane of a preview frame; null when it holds no code. */
    @Override
    public String processData(byte[] data, int width, int height, boolean isRetry) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            // Frames are decoded by ZXing's MultiFormatReader here; the real ZBarView decodes them
            // with the ZBar library.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
