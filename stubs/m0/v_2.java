package m0;

/**
 * Stand-in for Glide's ResourceTranscoder under its shrunk name (Glide's bitmap-to-bytes transcoder
 * merged into app.core.MultiTaskHelper; the served Glide registers its own). j = transcode.
 */
public interface v_2 {
    i2.f0_2 j(i2.f0_2 resource, f2.i_2 options);
}
