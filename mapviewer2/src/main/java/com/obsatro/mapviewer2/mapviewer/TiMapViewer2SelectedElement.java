package com.obsatro.mapviewer2.mapviewer;

/**
 * An element that a selection found; custom elements carry the handle that AddCustomElementsFromJson gave them.
 */
public class TiMapViewer2SelectedElement
{
    private long swigCPtr;
    protected boolean swigCMemOwn;

    protected TiMapViewer2SelectedElement(long cPtr, boolean cMemoryOwn)
    {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(TiMapViewer2SelectedElement obj)
    {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * An owning wrapper frees the native object; a non-owning one only gives up its pointer.
     */
    public synchronized void delete()
    {
        if (swigCPtr != 0)
        {
            if (swigCMemOwn)
            {
                swigCMemOwn = false;
                mapvisJNI.delete_TiMapViewer2SelectedElement(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public long getCustomElementHandle()
    {
        return mapvisJNI.TiMapViewer2SelectedElement_customElementHandle_get(swigCPtr, this);
    }

}
