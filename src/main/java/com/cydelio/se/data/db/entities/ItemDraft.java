/*
 * Plain data object grouping an item's descriptive, pricing, stock, list and location values, with
 * no logic. Only latitude, longitude and isCorrectPlace carry @Expose and @SerializedName; every
 * other field is written under its own Java name by a plain Gson and dropped entirely by a Gson
 * that excludes fields without @Expose. The lists attachments, itemPosts and notes use the element
 * types that AttachmentPostConverter, ItemPostConverter and NotePostConverter turn into strings.
 * The long constructor sets every field except localId.
 */
package com.cydelio.se.data.db.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.data.models.AttachmentPost;
import com.cydelio.se.data.models.ItemPost;
import com.cydelio.se.data.models.NotePost;

import java.util.List;

public class ItemDraft {

    /**
     * Not set by the long constructor, so it is 0 after that call.
     */
    public int localId;

    /**
     * Unannotated, so renaming any of these fields changes the JSON key Gson uses for it.
     */
    public String itemCode;
    public String itemName;
    public int unitId;
    public int secondaryUnitId;
    public String barcode;
    public String description;
    public String category;
    public String brand;
    public String model;
    public boolean isActive;
    public int groupId;
    public String supplier;
    public String warehouse;
    /**
     * Nothing here enforces minQuantity <= maxQuantity; both ints are stored as given, and Gson
     * rejects a fractional JSON value for either.
     */
    public int minQuantity;
    public int maxQuantity;
    public String unit;
    public boolean isService;
    /**
     * costPrice, sellPrice, lowestPrice, highestPrice, averageCost and margin are independent
     * stored values; margin is not computed from cost and sell in this class.
     */
    public double costPrice;
    public double sellPrice;
    public boolean isTaxable;
    public double taxRate;
    public boolean isDiscountable;
    public double weight;
    /**
     * Lists here have no initializer, so an absent key leaves them null rather than empty.
     */
    public List<AttachmentPost> attachments;
    public boolean isStockItem;
    public String notesText;
    public boolean isFavorite;
    public double lowestPrice;
    public double highestPrice;
    public String colorName;
    public boolean isDeleted;
    public double averageCost;
    public boolean isPublished;
    public String sizeText;
    public String imageName;
    public boolean isWeighted;
    public String volumeText;
    public double margin;
    public boolean hasVariants;
    public String tagText;
    public List<ItemPost> itemPosts;
    public String reference;
    public boolean isPrimary;
    /**
     * Timestamps are kept as raw strings, so their format is neither checked nor parsed here.
     */
    public String createdAt;
    public String updatedAt;
    public List<NotePost> notes;
    public int sortOrder;
    public String extraText;
    public boolean isArchived;

    @Expose
    @SerializedName("latitude")
    public double latitude;
    @Expose
    @SerializedName("longitude")
    public double longitude;
    @Expose
    @SerializedName("isCorrectPlace")
    public boolean isCorrectPlace;

    /**
     * Gson uses this no-arg constructor when building instances from JSON.
     */
    public ItemDraft() {
    }

    /**
     * Every argument is positional and stored as passed, null lists included; localId is not among
     * them.
     */
    public ItemDraft(String itemCode, String itemName, int unitId, int secondaryUnitId, String barcode, String description, String category, String brand, String model, boolean isActive, int groupId, String supplier, String warehouse, int minQuantity, int maxQuantity, String unit, boolean isService, double costPrice, double sellPrice, boolean isTaxable, double taxRate, boolean isDiscountable, double weight, List<AttachmentPost> attachments, boolean isStockItem, String notesText, boolean isFavorite, double lowestPrice, double highestPrice, String colorName, boolean isDeleted, double averageCost, boolean isPublished, String sizeText, String imageName, boolean isWeighted, String volumeText, double margin, boolean hasVariants, String tagText, List<ItemPost> itemPosts, String reference, boolean isPrimary, String createdAt, String updatedAt, List<NotePost> notes, int sortOrder, String extraText, boolean isArchived, double latitude, double longitude, boolean isCorrectPlace) {
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.unitId = unitId;
        this.secondaryUnitId = secondaryUnitId;
        this.barcode = barcode;
        this.description = description;
        this.category = category;
        this.brand = brand;
        this.model = model;
        this.isActive = isActive;
        this.groupId = groupId;
        this.supplier = supplier;
        this.warehouse = warehouse;
        this.minQuantity = minQuantity;
        this.maxQuantity = maxQuantity;
        this.unit = unit;
        this.isService = isService;
        this.costPrice = costPrice;
        this.sellPrice = sellPrice;
        this.isTaxable = isTaxable;
        this.taxRate = taxRate;
        this.isDiscountable = isDiscountable;
        this.weight = weight;
        this.attachments = attachments;
        this.isStockItem = isStockItem;
        this.notesText = notesText;
        this.isFavorite = isFavorite;
        this.lowestPrice = lowestPrice;
        this.highestPrice = highestPrice;
        this.colorName = colorName;
        this.isDeleted = isDeleted;
        this.averageCost = averageCost;
        this.isPublished = isPublished;
        this.sizeText = sizeText;
        this.imageName = imageName;
        this.isWeighted = isWeighted;
        this.volumeText = volumeText;
        this.margin = margin;
        this.hasVariants = hasVariants;
        this.tagText = tagText;
        this.itemPosts = itemPosts;
        this.reference = reference;
        this.isPrimary = isPrimary;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.notes = notes;
        this.sortOrder = sortOrder;
        this.extraText = extraText;
        this.isArchived = isArchived;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isCorrectPlace = isCorrectPlace;
    }
}
