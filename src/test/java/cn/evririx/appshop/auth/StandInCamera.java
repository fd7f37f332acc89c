// Stand-in camera device for Robolectric (no camera hardware there): CameraX runs for real on a plain front/back camera that saves a JPEG.
package cn.evririx.appshop.auth;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Camera "0" faces back, "1" front. Each still capture request puts one JPEG (noise, 640x480) into
 * the ImageCapture's reader, tagged as the request, so CameraX's own pipeline saves the file and
 * calls onImageSaved.
 */
final class StandInCamera {
    /**
     * The only resolution the devices report: suggested stream specs, supported resolutions, the
     * sensor rect and every delivered JPEG all use it, so CameraX never chooses between sizes.
     */
    static final Size SIZE = new Size(640, 480);

    /** Before the app's first ProcessCameraProvider.getInstance in this JVM. */
    static void install() {
        // Swaps in the three providers CameraX asks for when it initialises. The camera factory
        // receives CameraX's camera executor, so capture tasks run where CameraX already runs
        // camera work.
        CameraXConfig config = new CameraXConfig.Builder()
                .setCameraFactoryProvider((ctx, thread, selector, timeout, cfg, calc) -> new Factory(thread.getCameraExecutor()))
                .setDeviceSurfaceManagerProvider((ctx, manager, ids) -> new SurfaceManager())
                .setUseCaseConfigFactoryProvider(ctx -> new ConfigFactory())
                .build();
        try {
            // Configuration succeeds only once per process and then throws IllegalStateException;
            // ignoring that lets every test call install, and the first config stays in effect.
            ProcessCameraProvider.configureInstance(config);
        } catch (IllegalStateException alreadyConfigured) {
            // configured by an earlier test in this JVM
        }
    }

    /**
     * Writes 640x480 noise through AuthSteps.jpeg to a temp file and reads it back; the seed
     * depends only on size, so every shot has identical bytes. Checked exceptions are wrapped
     * because Jpeg calls this from a field initialiser, and its constructor declares none.
     */
    private static byte[] jpeg() {
        try {
            File f = AuthSteps.jpeg(File.createTempFile("standin", ".jpg"), SIZE.getWidth(), SIZE.getHeight());
            f.deleteOnExit();
            return Files.readAllBytes(f.toPath());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds both devices once per factory, keyed by the ids getAvailableCameraIds reports; both
     * share one executor.
     */
    private static final class Factory implements CameraFactory {
        final Map<String, Device> cameras = new HashMap<>();

        Factory(Executor executor) {
            cameras.put("0", new Device("0", CameraSelector.LENS_FACING_BACK, executor));
            cameras.put("1", new Device("1", CameraSelector.LENS_FACING_FRONT, executor));
        }

        /**
         * An unknown id gives null.
         */
        @Override public CameraInternal getCamera(String id) { return cameras.get(id); }
        @Override public Set<String> getAvailableCameraIds() { return new LinkedHashSet<>(Arrays.asList("0", "1")); }
        /**
         * A new Coordinator on every call, so a mode set through one instance is not seen through
         * another.
         */
        @Override public CameraCoordinator getCameraCoordinator() { return new Coordinator(); }
        @Override public Object getCameraManager() { return null; }
        @Override public void onCameraIdsUpdated(List<String> ids) { }

        /**
         * Always reports both ids and never changes, so CameraX never sees a camera added or
         * removed.
         */
        @Override public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
            List<CameraIdentifier> ids = Arrays.asList(CameraIdentifier.Companion.create("0"), CameraIdentifier.Companion.create("1"));
            return new Fixed<>(ids);
        }
    }

    /** An observable whose value never changes. */
    private static final class Fixed<T> implements Observable<T> {
        final T value;
        Fixed(T value) { this.value = value; }
        @Override public ListenableFuture<T> fetchData() { return Futures.immediateFuture(value); }
        /**
         * Each new observer gets the value once, asynchronously on its executor; no later updates
         * ever come, so removeObserver has nothing to undo.
         */
        @Override public void addObserver(Executor executor, Observer<? super T> observer) { executor.execute(() -> observer.onNewData(value)); }
        @Override public void removeObserver(Observer<? super T> observer) { }
    }

    /**
     * Single-camera only: no concurrent selector pairs, listeners are never called, and the
     * operating mode is just stored and read back.
     */
    private static final class Coordinator implements CameraCoordinator {
        int mode = CAMERA_OPERATING_MODE_SINGLE;
        @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return Collections.emptyList(); }
        @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return Collections.emptyList(); }
        @Override public void setActiveConcurrentCameraInfos(List<CameraInfo> infos) { }
        @Override public String getPairedConcurrentCameraId(String id) { return null; }
        @Override public int getCameraOperatingMode() { return mode; }
        @Override public void setCameraOperatingMode(int m) { mode = m; }
        @Override public void addListener(ConcurrentCameraModeListener l) { }
        @Override public void removeListener(ConcurrentCameraModeListener l) { }
        @Override public void shutdown() { }
        @Override public void onCamerasUpdated(List<String> ids) { }
    }

    private static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override public SurfaceConfig transformSurfaceConfig(int mode, String id, int format, Size size, androidx.camera.core.impl.StreamUseCase use) {
            // JPEG output maps to a JPEG surface and everything else to PRIV, both classed at
            // PREVIEW size, so the size class is the same for every use case.
            return SurfaceConfig.create(format == ImageFormat.JPEG ? SurfaceConfig.ConfigType.JPEG : SurfaceConfig.ConfigType.PRIV,
                    SurfaceConfig.ConfigSize.PREVIEW);
        }

        @Override public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int mode, String id,
                List<androidx.camera.core.impl.AttachedSurfaceInfo> attached, Map<UseCaseConfig<?>, List<Size>> sizes,
                boolean stabilization, boolean video, boolean combo, boolean maxRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            // Every use case asked about gets a StreamSpec of SIZE, whatever sizes it listed; no
            // secondary specs are returned, and the reported frame rate is 30.
            for (UseCaseConfig<?> c : sizes.keySet()) specs.put(c, StreamSpec.builder(SIZE).build());
            return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
        }

        @Override public void onCamerasUpdated(List<String> ids) { }
    }

    /** Defaults every use case gets from the device: no session options to unpack, our JPEG reader. */
    private static final class ConfigFactory implements UseCaseConfigFactory {
        @Override public Config getConfig(CaptureType type, int mode) {
            MutableOptionsBundle b = MutableOptionsBundle.create();
            // No-op unpackers, so unpacking a use case's config adds nothing to its session or
            // capture configs.
            b.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> { });
            b.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> { });
            b.insertOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, SessionConfig.defaultEmptySessionConfig());
            b.insertOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, CaptureConfig.defaultEmptyCaptureConfig());
            // Only ImageCapture gets the reader provider; each reader it builds becomes
            // lastReader, which submitStillCaptureRequests writes into.
            if (type == CaptureType.IMAGE_CAPTURE) {
                b.insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, (w, h, format, max, usage) -> new Reader(w, h, format, max));
            }
            return OptionsBundle.from(b);
        }
    }

    /** The reader the ImageCapture pipeline listens on; the device's last one receives the shots. */
    private static Reader lastReader;

    private static final class Reader implements ImageReaderProxy {
        final int w, h, format, max;
        /**
         * The Surface over an unused SurfaceTexture only satisfies getSurface; nothing is drawn
         * into it, and images arrive only through deliver.
         */
        final Surface surface = new Surface(new SurfaceTexture(0));
        final ArrayDeque<ImageProxy> queue = new ArrayDeque<>();
        OnImageAvailableListener listener;
        Executor executor;

        Reader(int w, int h, int format, int max) {
            this.w = w; this.h = h; this.format = format; this.max = max;
            lastReader = this;
        }

        synchronized void deliver(ImageProxy image) {
            // Queues the image first and then notifies on the listener's executor, so the
            // listener's acquire call finds it; with no listener set, the image just waits in the
            // queue.
            queue.add(image);
            OnImageAvailableListener l = listener;
            if (l != null) executor.execute(() -> l.onImageAvailable(this));
        }

        @Override public synchronized ImageProxy acquireLatestImage() {
            ImageProxy last = null;
            // Closes every older image and returns the newest; for example, a queue of three
            // closes the first two and returns the third. Returns null when the queue is empty.
            while (!queue.isEmpty()) { if (last != null) last.close(); last = queue.poll(); }
            return last;
        }
        /**
         * Oldest first; null when empty.
         */
        @Override public synchronized ImageProxy acquireNextImage() { return queue.poll(); }
        @Override public void close() { }
        @Override public int getHeight() { return h; }
        @Override public int getWidth() { return w; }
        @Override public int getImageFormat() { return format; }
        @Override public int getMaxImages() { return max; }
        @Override public Surface getSurface() { return surface; }
        @Override public synchronized void setOnImageAvailableListener(OnImageAvailableListener l, Executor e) { listener = l; executor = e; }
        /**
         * Only the listener is cleared; the old executor stays but is not used while listener is
         * null.
         */
        @Override public synchronized void clearOnImageAvailableListener() { listener = null; }
    }

    /**
     * One captured shot that is also its own ImageInfo; getTagBundle returns the request's bundle,
     * which ties the image to the request that asked for it.
     */
    private static final class Jpeg implements ImageProxy, ImageInfo {
        final byte[] bytes = jpeg();
        final TagBundle tags;
        /**
         * Taken when the object is built, which happens inside the capture task on the camera
         * executor.
         */
        final long timestamp = System.nanoTime();
        Rect crop = new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight());

        Jpeg(TagBundle tags) { this.tags = tags; }

        @Override public void close() { }
        @Override public Rect getCropRect() { return crop; }
        /**
         * A null crop resets to the full frame instead of storing null.
         */
        @Override public void setCropRect(Rect r) { crop = r == null ? new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight()) : r; }
        @Override public int getFormat() { return ImageFormat.JPEG; }
        @Override public int getHeight() { return SIZE.getHeight(); }
        @Override public int getWidth() { return SIZE.getWidth(); }
        @Override public PlaneProxy[] getPlanes() {
            return new PlaneProxy[]{new PlaneProxy() {
                // A JPEG-format image has a single plane of compressed bytes, and both strides
                // read 0 for such a plane.
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                // A new wrapper on each call, so every reader starts at position 0; the byte array
                // itself is shared.
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes); }
            }};
        }
        @Override public ImageInfo getImageInfo() { return this; }
        @Override public android.media.Image getImage() { return null; }
        @Override public TagBundle getTagBundle() { return tags; }
        @Override public long getTimestamp() { return timestamp; }
        /**
         * 0, the same as the sensor rotation Info reports.
         */
        @Override public int getRotationDegrees() { return 0; }
        @Override public void populateExifData(ExifData.Builder b) { }
    }

    /**
     * Only id and facing differ between the two devices; every other answer is the same minimal
     * feature set.
     */
    private static final class Info implements CameraInfoInternal {
        final String id;
        final int facing;

        Info(String id, int facing) { this.id = id; this.facing = facing; }

        // CameraInfoInternal
        @Override public String getCameraId() { return id; }
        @Override public int getLensFacing() { return facing; }
        /**
         * null characteristics, since no Camera2 layer sits under these devices.
         */
        @Override public Object getCameraCharacteristics() { return null; }
        @Override public Object getPhysicalCameraCharacteristics(String physicalId) { return null; }
        @Override public void addSessionCaptureCallback(Executor e, CameraCaptureCallback c) { }
        @Override public void removeSessionCaptureCallback(CameraCaptureCallback c) { }
        /**
         * An empty quirk list, so no device-specific workarounds apply.
         */
        @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
        @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
        @Override public Timebase getTimebase() { return Timebase.UPTIME; }
        @Override public Set<Integer> getSupportedOutputFormats() {
            // Three formats are claimed, but getSupportedResolutions gives only SIZE for each, so
            // any use case binds at 640x480.
            return new LinkedHashSet<>(Arrays.asList(ImageFormat.JPEG, ImageFormat.YUV_420_888, ImageFormat.PRIVATE));
        }
        @Override public List<Size> getSupportedResolutions(int format) { return Collections.singletonList(SIZE); }
        @Override public List<Size> getSupportedHighResolutions(int format) { return Collections.emptyList(); }
        @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
        // no high speed, no stabilization, no flash, no zoom, no exposure compensation
        @Override public boolean isHighSpeedSupported() { return false; }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return Collections.emptySet(); }
        @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(Size s) { return Collections.emptySet(); }
        @Override public List<Size> getSupportedHighSpeedResolutions() { return Collections.emptyList(); }
        @Override public List<Size> getSupportedHighSpeedResolutionsFor(Range<Integer> r) { return Collections.emptyList(); }
        @Override public Rect getSensorRect() { return new Rect(0, 0, SIZE.getWidth(), SIZE.getHeight()); }
        @Override public boolean isPreviewStabilizationSupported() { return false; }
        @Override public boolean isVideoStabilizationSupported() { return false; }
        @Override public int getSensorRotationDegrees() { return 0; }
        @Override public int getSensorRotationDegrees(int relativeRotation) { return 0; }
        @Override public boolean hasFlashUnit() { return false; }
        /**
         * Each call builds fresh LiveData with a fixed value; nothing ever posts an update, and
         * the same holds for zoom and camera state.
         */
        @Override public LiveData<Integer> getTorchState() { return new MutableLiveData<>(TorchState.OFF); }
        @Override public LiveData<ZoomState> getZoomState() {
            return new MutableLiveData<>(new ZoomState() {
                @Override public float getZoomRatio() { return 1f; }
                @Override public float getMaxZoomRatio() { return 1f; }
                @Override public float getMinZoomRatio() { return 1f; }
                @Override public float getLinearZoom() { return 0f; }
            });
        }
        @Override public ExposureState getExposureState() {
            return new ExposureState() {
                @Override public int getExposureCompensationIndex() { return 0; }
                @Override public Range<Integer> getExposureCompensationRange() { return new Range<>(0, 0); }
                @Override public Rational getExposureCompensationStep() { return Rational.ZERO; }
                @Override public boolean isExposureCompensationSupported() { return false; }
            };
        }
        /**
         * The state is always OPEN, so the camera never reports opening, closing or an error.
         */
        @Override public LiveData<CameraState> getCameraState() { return new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN)); }
        @Override public String getImplementationType() { return "stand-in"; }
        /**
         * Requires this device's facing, so a back selector matches "0" and a front selector
         * matches "1".
         */
        @Override public CameraSelector getCameraSelector() { return new CameraSelector.Builder().requireLensFacing(facing).build(); }

    }

    /**
     * Acts as both the camera and its own control; open, close and release do nothing because no
     * real session is set up.
     */
    private static final class Device implements CameraInternal, CameraControlInternal {
        final String id;
        final int facing;
        final Executor executor;
        final Info info;
        int flashMode;

        Device(String id, int facing, Executor executor) {
            this.id = id; this.facing = facing; this.executor = executor;
            info = new Info(id, facing);
        }

        // CameraInternal
        @Override public void open() { }
        @Override public void close() { }
        @Override public ListenableFuture<Void> release() { return Futures.immediateFuture(null); }
        /**
         * A new Fixed on each call, always OPEN.
         */
        @Override public Observable<State> getCameraState() { return new Fixed<>(State.OPEN); }
        @Override public void attachUseCases(Collection<UseCase> useCases) {
            // Each use case gets session start and then control ready at once, in collection
            // order; detach only stops the session.
            for (UseCase u : useCases) { u.onSessionStart(); u.onCameraControlReady(); }
        }
        @Override public void detachUseCases(Collection<UseCase> useCases) {
            for (UseCase u : useCases) u.onSessionStop();
        }
        /**
         * Returns itself, so control calls made through the use cases land on this object.
         */
        @Override public CameraControlInternal getCameraControlInternal() { return this; }
        @Override public CameraInfoInternal getCameraInfoInternal() { return info; }
        @Override public void onUseCaseActive(UseCase u) { }
        @Override public void onUseCaseInactive(UseCase u) { }
        @Override public void onUseCaseUpdated(UseCase u) { }
        @Override public void onUseCaseReset(UseCase u) { }

        // CameraControlInternal
        @Override public int getFlashMode() { return flashMode; }
        /**
         * Stored only to be read back; the capture code never looks at it.
         */
        @Override public void setFlashMode(int m) { flashMode = m; }
        @Override public void addZslConfig(SessionConfig.Builder b) { }
        @Override public void clearZslConfig() { }
        @Override public void setZslDisabledByUserCaseConfig(boolean d) { }
        /**
         * Always reports ZSL disabled, whatever setZslDisabledByUserCaseConfig was given.
         */
        @Override public boolean isZslDisabledByByUserCaseConfig() { return true; }
        @Override public SessionConfig getSessionConfig() { return SessionConfig.defaultEmptySessionConfig(); }
        @Override public void addInteropConfig(Config c) { }
        @Override public void clearInteropConfig() { }
        @Override public Config getInteropConfig() { return OptionsBundle.emptyBundle(); }
        @Override public ListenableFuture<Void> enableTorch(boolean on) { return Futures.immediateFuture(null); }
        /**
         * Focus, zoom and torch requests complete at once and change nothing; the exposure index
         * always reads back 0.
         */
        @Override public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction a) {
            return Futures.immediateFuture(FocusMeteringResult.emptyInstance());
        }
        @Override public ListenableFuture<Void> cancelFocusAndMetering() { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Void> setZoomRatio(float r) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Void> setLinearZoom(float z) { return Futures.immediateFuture(null); }
        @Override public ListenableFuture<Integer> setExposureCompensationIndex(int i) { return Futures.immediateFuture(0); }

        /** The shutter: one JPEG per request, into the capture's reader, tagged as the request. */
        @Override public ListenableFuture<List<Void>> submitStillCaptureRequests(List<CaptureConfig> configs, int captureMode, int flashType) {
            // Each request becomes its own task on the camera executor: its started callbacks,
            // then a JPEG into lastReader tagged with the request's bundle, then its completed
            // callbacks with an empty result, in that order.
            for (CaptureConfig c : configs) {
                executor.execute(() -> {
                    for (CameraCaptureCallback cb : c.getCameraCaptureCallbacks()) cb.onCaptureStarted(c.getId());
                    // lastReader is read when the task runs, not when the request is submitted.
                    lastReader.deliver(new Jpeg(c.getTagBundle()));
                    CameraCaptureResult r = CameraCaptureResult.EmptyCameraCaptureResult.create();
                    for (CameraCaptureCallback cb : c.getCameraCaptureCallbacks()) cb.onCaptureCompleted(c.getId(), r);
                });
            }
            // Completes at once with one null per request, before the queued tasks have run; for
            // example, two configs give [null, null]. The shot itself is signalled through the
            // callbacks and the reader.
            List<Void> done = new ArrayList<>();
            for (int i = 0; i < configs.size(); i++) done.add(null);
            return Futures.immediateFuture(done);
        }
    }
}
