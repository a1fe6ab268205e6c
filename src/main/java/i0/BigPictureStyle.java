package i0;

// Big-picture style: e the picture, f the large icon shown when expanded, g whether f is used.
public class BigPictureStyle {
    public Object e;
    public Object f;
    public boolean g;
}
