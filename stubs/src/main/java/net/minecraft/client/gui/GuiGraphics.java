// Stand-in of the game (see README), not its code.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import net.minecraft.network.chat.Component;

/** Paints fills and text onto an image, and keeps the text drawn. */
public class GuiGraphics {
    public final List<Text> texts = new ArrayList<>();
    private final BufferedImage image;
    private final Graphics2D graphics;

    /** Host: a blank screen of the given size. */
    public GuiGraphics(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        graphics = image.createGraphics();
    }

    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(minX, maxX), Math.min(minY, maxY), Math.abs(maxX - minX), Math.abs(maxY - minY));
    }

    public int m_280430_(Font font, Component text, int x, int y, int color) {
        String string = text.getString();
        texts.add(new Text(string, x, y, color));
        graphics.setFont(font.awtFont);
        graphics.setColor(new Color(color | 0xFF000000, true));
        graphics.drawString(string, x, y + 8);
        return x + font.width(string);
    }

    public void m_280653_(Font font, Component text, int x, int y, int color) {
        m_280430_(font, text, x - font.width(text.getString()) / 2, y, color);
    }

    /** Host: writes the image as a PNG. */
    public void save(Path file) throws IOException { ImageIO.write(image, "png", file.toFile()); }

    public record Text(String text, int x, int y, int color) { }
}
