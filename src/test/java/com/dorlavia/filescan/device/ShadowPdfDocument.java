/*
 * Replaces PdfDocument under Robolectric so that PDFs can be written without the native library.
 * startPage adds a white bitmap of the page size and hands back a real Page whose Canvas draws
 * into that bitmap. finishPage and close do nothing, so every page stays in memory until writeTo.
 * writeTo then serialises all pages into one PDF 1.4 file, with each page shown as one JPEG
 * picture scaled to fill its MediaBox.
 */
package com.dorlavia.filescan.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's PDF writer (Robolectric has none: its PdfDocument natives are missing): each page is
 * drawn on a white bitmap of the page's size and written as one JPEG picture filling a PDF page.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * Parallel lists: index i of infos describes the bitmap at index i of pages.
     */
    private final List<PdfDocument.PageInfo> infos = new ArrayList<>();
    private final List<Bitmap> pages = new ArrayList<>();

    /**
     * An empty body skips the real constructor and its native setup.
     */
    @Implementation
    protected void __constructor__() {
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        Bitmap page = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        infos.add(info);
        pages.add(page);
        // Page has no public constructor, so it is built reflectively. Its Canvas targets the page
        // bitmap, so the caller's drawing lands directly in pages.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(page)), ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    /**
     * The bitmap already holds the drawing, so there is nothing to flush.
     */
    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return infos;
    }

    @Implementation
    protected void close() {
    }

    /** Objects: 1 catalog, 2 page tree, then per page its page, picture and drawing. */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // The file is assembled in memory because the xref table needs each object's byte offset,
        // which pdf.size() gives at each step.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            // Page i's page object is number 3+3i, so two pages give "3 0 R 6 0 R ".
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        write(pdf, "%PDF-1.4\n");
        object(pdf, offsets, "<</Type/Catalog/Pages 2 0 R>>");
        object(pdf, offsets, "<</Type/Pages/Kids[" + kids + "]/Count " + pages.size() + ">>");
        for (int i = 0; i < pages.size(); i++) {
            Bitmap page = pages.get(i);
            // n is this page's object number; its picture is n+1 and its content stream n+2, the
            // same order in which they are written below.
            int w = page.getWidth(), h = page.getHeight(), n = 3 + 3 * i;
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            // At quality 95 the JPEG drops alpha, which is harmless because the page began white.
            page.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
            object(pdf, offsets, "<</Type/Page/Parent 2 0 R/MediaBox[0 0 " + w + " " + h + "]/Resources<</XObject<</P "
                    + (n + 1) + " 0 R>>>>/Contents " + (n + 2) + " 0 R>>");
            // The picture holds binary stream data, so it is written by hand rather than through
            // object(). Its offset is still recorded so that later object numbers stay in step.
            offsets.add(pdf.size());
            write(pdf, (n + 1) + " 0 obj\n<</Type/XObject/Subtype/Image/Width " + w + "/Height " + h
                    + "/ColorSpace/DeviceRGB/BitsPerComponent 8/Filter/DCTDecode/Length " + jpeg.size() + ">>\nstream\n");
            jpeg.writeTo(pdf);
            write(pdf, "\nendstream\nendobj\n");
            // cm scales the image's unit square to w by h points; for 595×842 the stream is "q 595
            // 0 0 842 0 0 cm /P Do Q".
            String draw = "q " + w + " 0 0 " + h + " 0 0 cm /P Do Q";
            object(pdf, offsets, "<</Length " + draw.length() + ">>\nstream\n" + draw + "\nendstream");
        }
        int xref = pdf.size();
        // Entry 0 is the free head, and each entry line is exactly 20 bytes. One page gives five
        // objects and a Size of 6.
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        write(pdf, table + "trailer\n<</Size " + (offsets.size() + 1) + "/Root 1 0 R>>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    /**
     * An object's number is its 1-based position in offsets, so calls must come in numbering
     * order: catalog, page tree, then each page's three objects.
     */
    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) throws IOException {
        offsets.add(pdf.size());
        write(pdf, offsets.size() + " 0 obj\n" + body + "\nendobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String text) throws IOException {
        // ISO-8859-1 writes one byte per char, so string lengths used as /Length equal byte
        // counts.
        pdf.write(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
