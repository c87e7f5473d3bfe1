package app.media2;

/**
 * Reads the picture size from an H.264 sequence parameter set (start code and NAL header
 * included), cropping applied.
 */
public final class SpsParser {
    private SpsParser() {
    }

    /**
     * Returns {width, height}, or {0, 0} when the unit is no readable SPS.
     */
    public static int[] findSps(byte[] nal) {
        try {
            BitReader r = BitReader.fromNal(nal, 1);
            int profileIdc = r.bits(8);
            r.bits(16); // constraint flags, level_idc
            r.ue(); // seq_parameter_set_id
            int chromaFormatIdc = 1;
            if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244
                    || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118
                    || profileIdc == 128 || profileIdc == 138 || profileIdc == 139 || profileIdc == 134
                    || profileIdc == 135) {
                chromaFormatIdc = r.ue();
                if (chromaFormatIdc == 3) {
                    r.bits(1); // separate_colour_plane_flag
                }
                r.ue(); // bit_depth_luma_minus8
                r.ue(); // bit_depth_chroma_minus8
                r.bits(1); // qpprime_y_zero_transform_bypass_flag
                if (r.bits(1) == 1) { // seq_scaling_matrix_present_flag
                    int lists = chromaFormatIdc != 3 ? 8 : 12;
                    for (int i = 0; i < lists; i++) {
                        if (r.bits(1) == 1) {
                            skipScalingList(r, i < 6 ? 16 : 64);
                        }
                    }
                }
            }
            r.ue(); // log2_max_frame_num_minus4
            int picOrderCntType = r.ue();
            if (picOrderCntType == 0) {
                r.ue(); // log2_max_pic_order_cnt_lsb_minus4
            } else if (picOrderCntType == 1) {
                r.bits(1); // delta_pic_order_always_zero_flag
                r.se(); // offset_for_non_ref_pic
                r.se(); // offset_for_top_to_bottom_field
                int cycle = r.ue();
                for (int i = 0; i < cycle; i++) {
                    r.se();
                }
            }
            r.ue(); // max_num_ref_frames
            r.bits(1); // gaps_in_frame_num_value_allowed_flag
            int widthInMbs = r.ue() + 1;
            int heightInMapUnits = r.ue() + 1;
            int frameMbsOnly = r.bits(1);
            if (frameMbsOnly == 0) {
                r.bits(1); // mb_adaptive_frame_field_flag
            }
            r.bits(1); // direct_8x8_inference_flag
            int left = 0, right = 0, top = 0, bottom = 0;
            if (r.bits(1) == 1) { // frame_cropping_flag
                left = r.ue();
                right = r.ue();
                top = r.ue();
                bottom = r.ue();
            }
            int cropUnitX = chromaFormatIdc == 0 || chromaFormatIdc == 3 ? 1 : 2;
            int cropUnitY = (chromaFormatIdc == 1 ? 2 : 1) * (2 - frameMbsOnly);
            int width = widthInMbs * 16 - cropUnitX * (left + right);
            int height = (2 - frameMbsOnly) * heightInMapUnits * 16 - cropUnitY * (top + bottom);
            return new int[]{width, height};
        } catch (IndexOutOfBoundsException e) {
            return new int[]{0, 0};
        }
    }

    private static void skipScalingList(BitReader r, int size) {
        int last = 8;
        int next = 8;
        for (int j = 0; j < size; j++) {
            if (next != 0) {
                next = (last + r.se() + 256) % 256;
            }
            last = next == 0 ? last : next;
        }
    }

    /**
     * MSB-first bit reader over the RBSP of a NAL unit (emulation prevention bytes removed).
     */
    public static final class BitReader {
        private final byte[] data;
        private final int length;
        private int bit = 0;

        private BitReader(byte[] data, int length) {
            this.data = data;
            this.length = length;
        }

        /**
         * Skips the start code (00 00 01 or 00 00 00 01) and headerBytes of NAL header.
         */
        public static BitReader fromNal(byte[] nal, int headerBytes) {
            int pos = 0;
            while (pos < nal.length && nal[pos] == 0) {
                pos++;
            }
            if (pos >= 2 && pos < nal.length && nal[pos] == 1) {
                pos++;
            } else {
                pos = 0;
            }
            pos += headerBytes;
            byte[] rbsp = new byte[Math.max(0, nal.length - pos)];
            int n = 0;
            int zeros = 0;
            for (int i = pos; i < nal.length; i++) {
                if (zeros >= 2 && nal[i] == 3) {
                    zeros = 0;
                    continue;
                }
                zeros = nal[i] == 0 ? zeros + 1 : 0;
                rbsp[n++] = nal[i];
            }
            return new BitReader(rbsp, n);
        }

        public int bits(int count) {
            int value = 0;
            for (int i = 0; i < count; i++) {
                if (bit >= length * 8) {
                    throw new IndexOutOfBoundsException("end of rbsp");
                }
                value = (value << 1) | ((data[bit >> 3] >> (7 - (bit & 7))) & 1);
                bit++;
            }
            return value;
        }

        public void skip(int count) {
            for (int i = 0; i < count; i++) {
                bits(1);
            }
        }

        public int ue() {
            int zeros = 0;
            while (bits(1) == 0) {
                zeros++;
                if (zeros > 31) {
                    throw new IndexOutOfBoundsException("bad exp-golomb code");
                }
            }
            return (int) ((1L << zeros) - 1 + (zeros == 0 ? 0 : bits(zeros) & 0xFFFFFFFFL));
        }

        public int se() {
            int k = ue();
            return (k & 1) == 1 ? (k + 1) / 2 : -(k / 2);
        }
    }
}
