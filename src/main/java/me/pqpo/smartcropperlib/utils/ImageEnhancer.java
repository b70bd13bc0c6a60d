/*
 * Enhances a photo with a bundled TensorFlow Lite model that works on 512x512 RGB frames. The
 * constructor maps the model asset, builds the interpreter with a GPU delegate when the
 * compatibility check passes, and allocates fixed input and output buffers. enhanceImage resizes
 * the source natively into two 512 squares, packs one into the input buffer, and runs the model.
 * It then reads the output as a map that applyShadowMap combines with the original at full size.
 * Every call reuses the same instance buffers.
 */
package me.pqpo.smartcropperlib.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Color;

import hm.a_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import org.tensorflow.lite.d_2;
import org.tensorflow.lite.gpu.CompatibilityList;
import org.tensorflow.lite.gpu.GpuDelegate;

public class ImageEnhancer {
    /**
     * Model side length, so each buffer holds 512*512*3 = 786,432 bytes.
     */
    private static final int INPUT_SIZE = 512;
    /**
     * Opened with AssetManager.openFd, which only works if the asset is stored uncompressed in the
     * package.
     */
    private static final String ENHANCER_MODEL_FILE = "models/ev4.tflite";

    protected d_2 interpreter = null;
    protected ByteBuffer inputData = null;
    protected ByteBuffer outputData = null;
    private Context context;

    public ImageEnhancer(Context context) throws IOException {
        this.context = context;
        MappedByteBuffer tfliteModel = loadModelFile(context, ENHANCER_MODEL_FILE);

        d_2.a_2 interpreterOptions = new d_2.a_2();

        CompatibilityList compatList = new CompatibilityList();
        if(compatList.d()){
            // if the device has a supported GPU, add the GPU delegate
            a_2 delegateOptions = new GpuDelegate.a_2();
            delegateOptions.a = context.getCacheDir().getAbsolutePath();
            delegateOptions.b = "ev4";
            GpuDelegate gpuDelegate = new GpuDelegate(delegateOptions);
            interpreterOptions.b.add(gpuDelegate);
        }else{
            interpreterOptions.a = Boolean.TRUE;
        }
        try {
            // If construction throws, the constructor fails with an IOException.
            interpreter = new d_2(tfliteModel, interpreterOptions);
        } catch (Exception e) {
            throw new IOException("Failed to create interpreter", e);
        }
        // inputData以c++順序載入
        inputData = ByteBuffer.allocateDirect(INPUT_SIZE * INPUT_SIZE * 3);//one byte per RGB channel
        inputData.order(ByteOrder.nativeOrder());

        outputData = ByteBuffer.allocateDirect(INPUT_SIZE * INPUT_SIZE * 3);
        outputData.order(ByteOrder.nativeOrder());
    }

    /**
     * Maps only the asset's byte range inside the package, read-only; the mapping stays valid
     * after the stream and descriptor are closed in finally.
     */
    private MappedByteBuffer loadModelFile(Context context, String ENHANCER_MODEL_FILE) throws IOException {
        AssetFileDescriptor fileDescriptor = context.getAssets().openFd(ENHANCER_MODEL_FILE);
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
            FileChannel fileChannel = inputStream.getChannel();
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
            fileDescriptor.close();
        }
    }

    /**
     * Accepts any source size: the model always sees a 512 square, and the returned bitmap has the
     * source's own width and height.
     */
    public Bitmap enhanceImage(Bitmap image){
        // Resets positions so prepareInput and the model run both start at index zero; old
        // contents are overwritten, not zeroed.
        inputData.clear();
        outputData.clear();

        int w = image.getWidth();
        int h = image.getHeight();

        //resize
        Bitmap[] resizes = resize(image);

        // The model gets the second square (the destColor argument), and the first (destGray) is
        // kept as the raw image for the shadow-map step.
        inputData = prepareInput(resizes[1], INPUT_SIZE, INPUT_SIZE);

        // run the model; failures are reported to the caller
        try{interpreter.d(inputData, outputData);}catch(Exception e){throw new IllegalStateException("Model run failed", e);}

        return getEnhancedImage(image,resizes[0],w,h);
    }

    /**
     * Ignores both size arguments: it turns whatever the output buffer holds into a 512x512 bitmap
     * and sharpens it in place natively, so it only makes sense after a model run.
     */
    public Bitmap getEnhancedImage(int image_width,int image_height){
        Bitmap rawImage = processOutput();
        sharpen(rawImage);
        return rawImage;
    }

    public native static void interAreaResize(Bitmap source,Bitmap destGray,Bitmap destColor);
    public native static void sharpen(Bitmap src);
    public native static void applyShadowMap(Bitmap source,Bitmap raw,Bitmap shadowMap,Bitmap retRealResizeRaw);

    /**
     * Packs pixels row by row as R, G, B bytes and drops alpha, so 0xFF336699 becomes 0x33, 0x66,
     * 0x99. The loops always cover 512x512, so callers pass 512 for both sizes and a bitmap at
     * least that large.
     */
    public ByteBuffer prepareInput(Bitmap unProcessedImage, int OUT_W, int OUT_H) {
        int[] out = new int[OUT_W*OUT_H];
        unProcessedImage.getPixels(out, 0, OUT_W,0,0, OUT_W, OUT_H);

        inputData.rewind();
        int pixel = 0;
        for (int i = 0; i < INPUT_SIZE; ++i) {
            for (int j = 0; j < INPUT_SIZE; ++j) {
                int curPixel = out[pixel];
                inputData.put((byte)((curPixel >> 16) & 0xFF));
                inputData.put((byte)((curPixel >> 8) & 0xFF));
                inputData.put((byte)(curPixel & 0xFF));
                pixel++;
            }
        }
        return inputData;
    }

    /**
     * Rebuilds an opaque 512x512 ARGB_8888 bitmap from three output bytes per pixel; the & 0xFF
     * turns a signed byte such as -1 back into 255.
     */
    public Bitmap processOutput(){
        //如果是Tensor圖像則是NHWC 即{[w:R][w:G][w:B],[][][]...}
        int[] out = new int[INPUT_SIZE*INPUT_SIZE];
        //将output放入outputImg.
        outputData.rewind();
        int cur = 0;
        for (int i = 0; i < INPUT_SIZE; ++i) {
            for (int j = 0; j < INPUT_SIZE; ++j) {
                // Java evaluates arguments left to right, so the three get calls read red, green
                // and blue in buffer order.
                out[cur] = Color.rgb(outputData.get() & 0xFF, outputData.get() & 0xFF, outputData.get() & 0xFF);
                cur++;
            }
        }
        Bitmap outputImg = Bitmap.createBitmap(out, INPUT_SIZE, INPUT_SIZE, Bitmap.Config.ARGB_8888);

        return outputImg;
    }

    /**
     * Allocates two fresh 512x512 ARGB bitmaps on each call and lets the native area resize fill
     * both from the source.
     */
    public Bitmap[] resize(Bitmap source){
        //Bitmap Resize
        Bitmap[] resizes = new Bitmap[]{
                Bitmap.createBitmap(INPUT_SIZE,INPUT_SIZE, Bitmap.Config.ARGB_8888),
                Bitmap.createBitmap(INPUT_SIZE,INPUT_SIZE, Bitmap.Config.ARGB_8888)
        };
        interAreaResize(source, resizes[0], resizes[1]);
        return resizes;
    }

    /**
     * Reads the model output as a shadow map, and applyShadowMap writes the w x h result into
     * newSrc from the original, the first resized square and that map.
     */
    public Bitmap getEnhancedImage(Bitmap psrc,Bitmap rawImage,int w,int h){
        Bitmap shadowMap = processOutput();
        Bitmap newSrc = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
        applyShadowMap(psrc,rawImage,shadowMap,newSrc);
        return newSrc;
    }
}
