/*
 * Stand-in for PictureSelector's image-load callback type, taken by the long-image loadImage
 * overload of the image engine. Nothing calls its members.
 */
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
}
