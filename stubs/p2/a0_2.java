package p2;

/**
 * Stand-in for Glide's BytesResource under its shrunk name (what the transcoder merged into
 * app.core.MultiTaskHelper returns): hands on to the served BytesResource.
 */
public final class a0_2 extends com.bumptech.glide.load.resource.bytes.BytesResource implements i2.f0_2 {
    public a0_2(byte[] bytes) {
        super(bytes);
    }

    @Override
    public void d() {
        recycle();
    }
}
