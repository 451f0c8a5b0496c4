package stubs.device;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCrypto;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.opengl.EGLConfig;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.os.Environment;
import android.view.Surface;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowEGL14;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSurfaceTexture;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for the device's media framework, which Robolectric lacks, as a video trim (LiTr) drives
 * it: the extractor, an AVC decoder and encoder with their surfaces, and the GL output onto the
 * encoder's surface. Robolectric's own shadows (extractor tracks, codec buffers and list, EGL and
 * GLES handles, surfaces, muxer, disk stats) do the rest; the shadows below are named in
 * src/test/resources/robolectric.properties.
 *
 * A video the user picks ({@link #addVideo}) is one AVC track whose samples are the file's own
 * bytes, about a frame's share each (30 a second), every byte an equal share of its length; a copy
 * of the file is known by its bytes. The codecs pass a frame's bytes on as its picture and back:
 * the decoder draws a frame it is told to render on its output surface, updateTexImage makes the
 * surface's newest frame the picture the GL context draws, and a swap of a window surface hands
 * that picture, at the time set for it, to the encoder whose input surface it is. The muxer writes
 * what the encoder gives, so the output holds the samples of the range that was rendered.
 */
public final class DeviceMedia {
    private static final int WIDTH = 1280, HEIGHT = 720, FRAME_RATE = 30;
    /** A codec buffer's size, and so the largest sample. */
    private static final int BUFFER = 64 * 1024;
    private static final Map<ByteBuffer, String> SOURCES = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(1000);
    /** Surface textures that listen for frames, by their name (which a surface made on one takes). */
    private static final Map<String, Texture> TEXTURES = new ConcurrentHashMap<>();
    /** Encoders by their input surface, and by the window surfaces made on it. */
    private static final Map<Object, Codec> ENCODERS = Collections.synchronizedMap(new WeakHashMap<>());
    /** The picture a thread's GL context draws, and the time set for its next swap. */
    private static final ThreadLocal<byte[]> PICTURE = ThreadLocal.withInitial(() -> new byte[0]);
    private static final ThreadLocal<Long> TIME = ThreadLocal.withInitial(() -> 0L);

    private DeviceMedia() {
    }

    /**
     * Registers the file behind uri as a video of durationMs, with the device's codecs and free
     * space (which Robolectric clears after each test).
     */
    public static void addVideo(Context context, Uri uri, long durationMs) throws IOException {
        byte[] bytes = read(context, uri);
        long frames = Math.max(1, durationMs * FRAME_RATE / 1000);
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, WIDTH, HEIGHT);
        format.setLong(MediaFormat.KEY_DURATION, durationMs * 1000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, (int) Math.min(BUFFER, Math.max(1, (bytes.length + frames - 1) / frames)));
        String source = "video " + IDS.incrementAndGet() + " " + uri;
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source), format, bytes);
        SOURCES.put(ByteBuffer.wrap(bytes), source);
        ShadowMediaCodecList.reset();
        for (boolean encoder : new boolean[] {false, true}) {
            String name = encoder ? "device.avc.encoder" : "device.avc.decoder";
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(encoder)
                    .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                            .setMediaFormat(format).setIsEncoder(encoder)
                            .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
                    .build());
            ShadowMediaCodec.CodecConfig passOn = new ShadowMediaCodec.CodecConfig(BUFFER, BUFFER, (in, out) -> out.put(in));
            if (encoder) {
                ShadowMediaCodec.addEncoder(name, passOn);
            } else {
                ShadowMediaCodec.addDecoder(name, passOn);
            }
        }
        int blocks = (int) Math.min(Integer.MAX_VALUE, context.getFilesDir().getUsableSpace() / ShadowStatFs.BLOCK_SIZE);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), blocks, blocks, blocks);
    }

    private static byte[] read(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in.readAllBytes();
        }
    }

    /** The extractor: sample times, one sample a read, the end of the samples, copies known by their bytes. */
    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        private long length;
        private long position;
        private int lastRead;

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri, Map<String, String> headers) {
            byte[] bytes;
            try {
                bytes = read(context, uri);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            length = bytes.length;
            setDataSource(SOURCES.getOrDefault(ByteBuffer.wrap(bytes), uri.toString()));
        }

        @Implementation
        @Override
        protected int readSampleData(ByteBuffer buffer, int offset) {
            int track = getSampleTrackIndex();
            int size = track < 0 ? 0 : getTrackFormat(track).getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
            lastRead = super.readSampleData(buffer.slice(offset, Math.min(size, buffer.capacity() - offset)), 0);
            buffer.limit(offset + Math.max(0, lastRead)).position(offset);
            return lastRead;
        }

        @Implementation
        @Override
        protected boolean advance() {
            if (!super.advance()) {
                return false;
            }
            position += lastRead;
            return position < length;
        }

        @Implementation
        @Override
        protected int getSampleTrackIndex() {
            return position < length ? super.getSampleTrackIndex() : -1;
        }

        @Implementation
        protected long getSampleTime() {
            int track = getSampleTrackIndex();
            return track < 0 ? -1 : position * getTrackFormat(track).getLong(MediaFormat.KEY_DURATION) / length;
        }
    }

    /** The codecs: a decoder renders on its output surface, an encoder takes frames from its input surface. */
    @Implements(MediaCodec.class)
    public static class Codec extends ShadowMediaCodec {
        private Surface output;
        private long lastTime;

        @Implementation(minSdk = 27)
        @Override
        protected void native_configure(String[] keys, Object[] values, Surface surface, MediaCrypto crypto,
                @ClassName("android.os.IHwBinder") Object descramblerBinder, int flags) {
            super.native_configure(keys, values, surface, crypto, descramblerBinder, flags);
            output = surface;
        }

        @Implementation
        protected Surface createInputSurface() {
            Surface surface = new Surface(new SurfaceTexture(false));
            ENCODERS.put(surface, this);
            return surface;
        }

        @Implementation
        @Override
        protected void releaseOutputBuffer(int index, boolean render) {
            Texture texture = output == null ? null : TEXTURES.get((String) ReflectionHelpers.getField(output, "mName"));
            if (render && texture != null) {
                ByteBuffer frame = getBuffer(false, index).duplicate();
                byte[] picture = new byte[frame.remaining()];
                frame.get(picture);
                texture.draw(picture);
            }
            super.releaseOutputBuffer(index, render);
        }

        @Implementation
        protected void signalEndOfInputStream() {
            encode(new byte[0], lastTime, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }

        private void encode(byte[] picture, long timeUs, int flags) {
            int index = native_dequeueInputBuffer(0);
            if (index < 0) {
                throw new IllegalStateException("the encoder has no free input buffer");
            }
            getBuffer(true, index).put(picture);
            native_queueInputBuffer(index, 0, picture.length, timeUs, flags);
            lastTime = timeUs;
        }
    }

    /** Surface textures: a frame drawn on one is the picture the GL context draws after updateTexImage. */
    @Implements(SurfaceTexture.class)
    public static class Texture extends ShadowSurfaceTexture {
        @RealObject
        private SurfaceTexture real;
        private byte[] drawn;

        @Implementation
        protected void setOnFrameAvailableListener(SurfaceTexture.OnFrameAvailableListener listener) {
            TEXTURES.put(real.toString(), this);
            real.setOnFrameAvailableListener(listener, null);
        }

        private void draw(byte[] picture) {
            drawn = picture;
            ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                    ClassParameter.from(WeakReference.class, new WeakReference<>(real)));
        }

        @Implementation
        protected void updateTexImage() {
            if (drawn != null) {
                PICTURE.set(drawn);
                drawn = null;
            }
        }
    }

    /** EGL window surfaces, each of its own, and their swap, which posts the picture to the encoder. */
    @Implements(EGL14.class)
    public static class Egl extends ShadowEGL14 {
        @Implementation
        protected static EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs, int offset) {
            EGLSurface surface = ReflectionHelpers.callConstructor(EGLSurface.class, ClassParameter.from(long.class, IDS.incrementAndGet()));
            Codec encoder = ENCODERS.get(window);
            if (encoder != null) {
                ENCODERS.put(surface, encoder);
            }
            return surface;
        }

        @Implementation
        protected static boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
            Codec encoder = ENCODERS.get(surface);
            if (encoder != null) {
                encoder.encode(PICTURE.get(), TIME.get(), 0);
            }
            return true;
        }
    }

    /** The presentation time set for the next swap. */
    @Implements(EGLExt.class)
    public static class EglTime {
        @Implementation
        protected static boolean eglPresentationTimeANDROID(EGLDisplay display, EGLSurface surface, long nanoseconds) {
            TIME.set(nanoseconds / 1000);
            return true;
        }
    }
}
