/*
 * Holds the logo URLs for three screen densities. ImageDownloader.resolveImageUrl picks one of
 * them.
 */
package ru.lorvimex.tds.sdk.message;

/**
 * issuerImage / psImage: logo URLs for three screen densities.
 */
public class Image {
    public String medium;
    public String high;
    public String extraHigh;
}
