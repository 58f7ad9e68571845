/*
 * Makes in-memory PNG files from a grid of 0xRRGGBB pixels. solid fills a 16x16 grid with one
 * colour taken from the name's hash. captcha draws each digit of the code in a 5x7 font, at three
 * times scale, on white. png writes each row as filter byte 0 followed by RGB bytes, deflates the
 * result, and wraps it in IHDR, IDAT and IEND chunks, which chunk frames with a length and a
 * CRC32.
 */
package com.example.orchard.shop;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The stand-in shop server's pictures, made as PNG files: a solid colour per picture name, and the captcha, its
 * digits drawn in a 5x7 pixel font.
 */
final class Images {
    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    private Images() {
    }

    /** A 16x16 picture of one colour, taken from the name. */
    static byte[] solid(String name) {
        int rgb = name.hashCode() & 0xA0A0A0 | 0x404040;
        int[][] pixels = new int[16][16];
        for (int[] row : pixels) java.util.Arrays.fill(row, rgb);
        return png(pixels);
    }

    /** The digits of the code, dark on white, 3 pixels per font pixel. */
    static byte[] captcha(String code) {
        int scale = 3, w = (code.length() * 6 + 1) * scale, h = 9 * scale;
        int[][] pixels = new int[h][w];
        for (int[] row : pixels) java.util.Arrays.fill(row, 0xFFFFFF);
        for (int c = 0; c < code.length(); c++) {
            String glyph = DIGITS[code.charAt(c) - '0'];
            for (int y = 0; y < 7; y++) {
                for (int x = 0; x < 5; x++) {
                    if (glyph.charAt(y * 5 + x) != '1') continue;
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            pixels[(y + 1) * scale + dy][(c * 6 + 1 + x) * scale + dx] = 0x202060;
                        }
                    }
                }
            }
        }
        return png(pixels);
    }

    private static byte[] png(int[][] pixels) {
        int h = pixels.length, w = pixels[0].length;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int[] row : pixels) {
            raw.write(0);
            for (int p : row) {
                raw.write(p >> 16 & 0xFF);
                raw.write(p >> 8 & 0xFF);
                raw.write(p & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) zipped.write(buffer, 0, deflater.deflate(buffer));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", zipped.toByteArray());
            chunk(out, "IEND", new byte[0]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[]{(byte) (data.length >> 24), (byte) (data.length >> 16), (byte) (data.length >> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }
}
