/*
 * Stand-in for PictureSelector's obfuscated image-load callback type (named e in the shrunk app),
 * taken by the long-image loadImage overload of the image engine. Nothing calls its members.
 */
package com.luck.picture.lib.u0;

public interface e {
}
