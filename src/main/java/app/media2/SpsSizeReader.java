package app.media2;

/**
 * Reads the picture size from an HEVC sequence parameter set (start code and the two-byte NAL
 * header included), conformance window applied.
 */
public final class SpsSizeReader {
    private SpsSizeReader() {
    }

    /**
     * Returns {width, height}, or {0, 0} when the unit is no readable SPS.
     */
    public static int[] findSpsSize(byte[] nal) {
        try {
            SpsParser.BitReader r = SpsParser.BitReader.fromNal(nal, 2);
            r.bits(4); // sps_video_parameter_set_id
            int maxSubLayersMinus1 = r.bits(3);
            r.bits(1); // sps_temporal_id_nesting_flag
            // profile_tier_level: general part is 88 bits of profile, then general_level_idc
            r.skip(88);
            r.bits(8);
            boolean[] profilePresent = new boolean[maxSubLayersMinus1];
            boolean[] levelPresent = new boolean[maxSubLayersMinus1];
            for (int i = 0; i < maxSubLayersMinus1; i++) {
                profilePresent[i] = r.bits(1) == 1;
                levelPresent[i] = r.bits(1) == 1;
            }
            if (maxSubLayersMinus1 > 0) {
                r.skip(2 * (8 - maxSubLayersMinus1));
            }
            for (int i = 0; i < maxSubLayersMinus1; i++) {
                if (profilePresent[i]) {
                    r.skip(88);
                }
                if (levelPresent[i]) {
                    r.skip(8);
                }
            }
            r.ue(); // sps_seq_parameter_set_id
            int chromaFormatIdc = r.ue();
            if (chromaFormatIdc == 3) {
                r.bits(1); // separate_colour_plane_flag
            }
            int width = r.ue();
            int height = r.ue();
            if (r.bits(1) == 1) { // conformance_window_flag
                int left = r.ue();
                int right = r.ue();
                int top = r.ue();
                int bottom = r.ue();
                int subWidth = chromaFormatIdc == 1 || chromaFormatIdc == 2 ? 2 : 1;
                int subHeight = chromaFormatIdc == 1 ? 2 : 1;
                width -= subWidth * (left + right);
                height -= subHeight * (top + bottom);
            }
            return new int[]{width, height};
        } catch (IndexOutOfBoundsException e) {
            return new int[]{0, 0};
        }
    }
}
