/*
 * Gives callers one place to fetch printing resources (consumables, templates, bubbles, stickers,
 * fonts, banners) from two remote APIs and to read or write local records through DAOs, each
 * exposed as a cold Flow. Remote calls sign their parameters with BusinessSigner or AtlasSigner,
 * and business calls also pass AppSession.token(). Each one emits the single response. Local reads
 * and writes go through the DAOs, and for file-backed records they drop rows whose filePath no
 * longer exists on disk before emitting. Nothing runs until a flow is collected, and each
 * collection repeats the request or database write.
 */
package com.evbelor.hmark.toc.repository

import com.evbelor.hmark.toc.app.AppSession
import com.evbelor.hmark.toc.app.PrinterCatalog
import com.evbelor.hmark.toc.model.bean.BubbleData
import com.evbelor.hmark.toc.model.bean.StickData
import com.evbelor.hmark.toc.model.entity.BubbleEntity
import com.evbelor.hmark.toc.model.entity.ConsumablesEntity
import com.evbelor.hmark.toc.model.entity.TemplateSearchHistoryEntity
import com.evbelor.hmark.toc.model.local.BubbleDao
import com.evbelor.hmark.toc.model.local.ConsumablesDao
import com.evbelor.hmark.toc.model.local.FontDao
import com.evbelor.hmark.toc.model.local.StickDao
import com.evbelor.hmark.toc.model.local.TemplateSearchHistoryDao
import com.evbelor.hmark.toc.model.entity.FontEntity
import com.evbelor.hmark.toc.model.entity.StickEntity
import com.evbelor.hmark.toc.model.remote.response.BusinessResponse
import com.evbelor.hmark.toc.network.AtlasSigner
import com.evbelor.hmark.toc.network.BusinessSigner
import com.evbelor.hmark.toc.network.api.AtlasApi
import com.evbelor.hmark.toc.network.api.BusinessApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File

/**
 * Holds only the injected services and DAOs with no mutable state of its own, so calls interact
 * only through what the database stores.
 */
class ResourceRepository(
    private val atlasService: AtlasApi,
    private val businessService: BusinessApi,
    private val bubbleDao: BubbleDao,
    private val stickDao: StickDao,
    private val fontDao: FontDao,
    private val consumablesDao: ConsumablesDao,
    private val templateSearchHistoryDao: TemplateSearchHistoryDao
) {

    // 获取耗材类表
    fun getConsumablesList(userId: String, model: String?) = flow {
        // A null or empty model leaves printer_type out of the signed parameters entirely, so the
        // request carries just userid; a non-empty model adds it as a second pair.
        emit(if (model.isNullOrEmpty()) {
            businessService.getTemplateList(
                BusinessSigner.sign(
                    "userid" to userId
                ),
                AppSession.token()
            )
        } else {
            businessService.getTemplateList(
                BusinessSigner.sign(
                    "userid" to userId,
                    "printer_type" to model
                ),
                AppSession.token()
            )
        })
    }.flowOn(Dispatchers.IO)

    // 获取搜索耗材分类表
    fun getConsumablesCategory(model: String) = flow {
        // Filters the category list by printer type alone, and the session token travels beside
        // the signed parameters.
        emit(businessService.getNewType(
            BusinessSigner.sign(
                "printer_type" to model
            ),
            AppSession.token()
        ))
    }.flowOn(Dispatchers.IO)

    // 获取搜索耗材表
    fun searchConsumablesList(page: Int, title: String) = flow {
        // Requests a fixed page size of 20, and the caller moves through results by incrementing
        // page.
        emit(businessService.getTemplateNew(
            BusinessSigner.sign(
                "page" to page,
                "size" to "20",
                "title" to title
            ),
            AppSession.token()
        ))
    }.flowOn(Dispatchers.IO)

    // 获取模板分类表
    fun getFunTemplateCategory() = flow {
        // Signs an empty parameter set; the request still needs the session token as its second
        // argument.
        emit(businessService.getCommonCategory(
            BusinessSigner.sign(),
            AppSession.token()
        ))
    }.flowOn(Dispatchers.IO)

    // 获取模板列表
    fun getFunTemplateData(model: String, cid: Int, page: Int, title: String) = flow {
        // Category id and page are converted to strings before signing; results are filtered by
        // title, category and printer type, 20 per page.
        emit(businessService.getTemplateFunData(
            BusinessSigner.sign(
                "title" to title,
                "cat_id" to cid.toString(),
                "printer_type" to model,
                "page" to page.toString(),
                "size" to 20
            ),
            AppSession.token()
        ))
    }.flowOn(Dispatchers.IO)

    // 获取模板搜索历史记录
    fun getTemplateSearchHistory() = flow {
        // Emits one snapshot of every stored keyword, not a live stream, so later inserts need a
        // new collection to be seen.
        emit(templateSearchHistoryDao.getAllSearchHistory())
    }.flowOn(Dispatchers.IO)

    // 获取目录下存在的文件
    fun filterExistingFiles(file: File) = templateHistoryFlow(file).flowOn(Dispatchers.IO)

    // 保存模板搜索历史记录
    fun insertTemplateSearchHistory(keyword: String) = flow {
        // The insert must finish before the reread below so that the emitted list already contains
        // this keyword; the current time is stored with it.
        templateSearchHistoryDao.insertSearchHistory(
            TemplateSearchHistoryEntity(
                keyword,
                System.currentTimeMillis()
            )
        )
        // Returns the refreshed history in the same flow, which saves the caller a separate
        // getTemplateSearchHistory call.
        emit(templateSearchHistoryDao.getAllSearchHistory())
    }.flowOn(Dispatchers.IO)

    // 删除模板搜索历史记录
    fun deleteTemplateSearchHistory() = flow {
        // Emits true only when at least one row was removed, so clearing an already empty history
        // emits false.
        emit(
            templateSearchHistoryDao.clearSearchHistory() > 0
        )
    }.flowOn(Dispatchers.IO)

    // 获取耗材详情表
    fun getConsumablesDetailList(typeId: String?) = flow {
        // The possibly null typeId is sent under the "title" key, not under a type key.
        emit(businessService.getConsumeTemplateList(
            BusinessSigner.sign(
                "title" to typeId
            ),
            AppSession.token()
        ))
    }.flowOn(Dispatchers.IO)

    // 获取耗材轮播图 Hprt
    fun getBannerHprt(type: String) = flow {
        // Uses the Atlas API, which takes only the AtlasSigner output and no session token; the
        // two leading strings are passed through unchanged.
        emit(
            atlasService.getBannerData(
                AtlasSigner.sign(
                    "Third", "ad",
                    "sign" to type
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    // 获取耗材轮播图 YiHe
    fun getBannerYiHe(type: String) = flow {
        // Fetches banners from the business API instead, signed with the type and sent with the
        // session token.
        emit(
            businessService.getCarousel(
                BusinessSigner.sign(
                    "type" to type
                ),
                AppSession.token()
            )
        )
    }

    // 通过尺寸选择器，查询耗材
    fun getConsumablesListByCategory(page: Int, columnEntity: String, model: String) = flow {
        // The selector value goes under "size_log", while "size" here is the page size of 20, not
        // a label dimension.
        emit(
            businessService.getSizeLong(
                BusinessSigner.sign(
                    "size_log" to columnEntity,
                    "printer_type" to model,
                    "size" to "20",
                    "page" to page
                ),
                AppSession.token()
            )
        )
    }.flowOn(Dispatchers.IO)

    // 根据扫码获取耗材规格
    fun getSpecCodeByScanCode(snEnc: String) = flow {
        // The scanned snEnc value is sent as given, signed together with the two leading Atlas
        // strings.
        emit(
            atlasService.getSpecCodeByScan(
                AtlasSigner.sign(
                    "Consume",
                    "newHmConsumePrint",
                    "snEnc" to snEnc
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    // 获取我的耗材列表
    fun getMyConsumablesList(page: Int, userId: String, model: String) = flow {
        // Lists the user's own consumables for one printer type, 20 per page.
        emit(businessService.getUserTemplate(
            BusinessSigner.sign(
                "page" to page,
                "size" to "20",
                "userid" to userId,
                "printer_type" to model
            ),
            AppSession.token()
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * 泡泡数据
     */
    // 获取泡泡分类
    fun getBubbleCategory() = flow {
        // Takes no filters, only an empty signed set plus the token.
        emit(businessService.getBubbleCategory(
            BusinessSigner.sign(),
            AppSession.token()
        ))
    }.flowOn(Dispatchers.IO)

    // 获取泡泡列表
    fun getBubbleData(
        categoryId: Int,
        pageIndex: Int,
        printerId: Int,
    ): Flow<BusinessResponse<BubbleData>> = flow {
        // Maps printerId to the page size sent to the server: 0 gives "74", 1 gives "15", 2 gives
        // "48", and any other id falls back to "74" (for example, printerId 5 requests 74).
        val size = when(printerId){
            0 -> "74"
            1 -> "15"
            2 -> "48"
            else ->"74"
        }
        // Category and page are stringified and sent with the size chosen above.
        emit(businessService.getBubbleData(
            BusinessSigner.sign(
                "cat_id" to categoryId.toString(),
                "page" to pageIndex.toString(),
                "size" to size
            ),
            AppSession.token()
        ))
    }.flowOn(Dispatchers.IO)

    // 查询本地泡泡数据
    fun getLocalBubble(printerId: Int): Flow<List<BubbleEntity>> = flow {
        // Database rows are left untouched; the filter only hides entries whose file is gone (for
        // example, 3 rows with one deleted file emit 2).
        val rs = bubbleDao.getBubblesUpToPrinterSize(printerId)
        emit(rs.filter {
            File(it.filePath).exists()
        })
    }.flowOn(Dispatchers.IO)

    // 插入本地泡泡数据
    fun insertLocalBubble(bubbleEntity: BubbleEntity): Flow<List<BubbleEntity>> = flow {
        // The reload uses the inserted entity's printerDimension, so the emitted list belongs to
        // the same printer the new bubble was saved for.
        bubbleDao.insertBubble(bubbleEntity)
        val rs = bubbleDao.getBubblesUpToPrinterSize(bubbleEntity.printerDimension)
        emit(rs.filter {
            File(it.filePath).exists()
        })
    }.flowOn(Dispatchers.IO)

    /**
     * 贴纸数据
     */
    // 插入本地贴纸数据
    fun insertLocalStick(id: Int, imagePath: String, printerId: Int): Flow<List<StickEntity>> =
        flow {
            // Builds the entity with the current time as its timestamp, then rereads by the same
            // printerId so the new sticker shows up in the emitted list.
            stickDao.insertStick(StickEntity(id, imagePath, printerId, System.currentTimeMillis()))
            val rs = stickDao.getSticksByMaxPrinterSize(printerId)
            emit(rs.filter {
                File(it.filePath).exists()
            })
        }.flowOn(Dispatchers.IO)

    // 查询本地贴纸数据
    fun getLocalStick(printerId: Int): Flow<List<StickEntity>> = flow {
        // Stickers whose backing file was deleted are skipped at read time and are not removed
        // from the table.
        val rs = stickDao.getSticksByMaxPrinterSize(printerId)
        emit(rs.filter {
            File(it.filePath).exists()
        })
    }.flowOn(Dispatchers.IO)

    // 获取贴纸分类表
    fun getStickCategory() = flow {
        // Category list for stickers, signed with no parameters.
        emit(businessService.getLogoCategory(
            BusinessSigner.sign(),
            AppSession.token()
        ))
    }.flowOn(Dispatchers.IO)

    // 获取贴纸列表
    fun getStickData(
        categoryId: Int,
        pageIndex: Int,
        printerId: Int,
    ): Flow<BusinessResponse<StickData>> = flow {
        // Uses the same printerId-to-size table as getBubbleData; the two are separate copies, so
        // changing one does not change the other.
        val size = when(printerId){
            0 -> "74"
            1 -> "15"
            2 -> "48"
            else ->"74"
        }
        // Sends the category, page and chosen size, like the bubble request.
        emit(businessService.getStickData(
            BusinessSigner.sign(
                "cat_id" to categoryId.toString(),
                "page" to pageIndex.toString(),
                "size" to size
            ),
            AppSession.token()
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * 字体数据
     */
    // 插入本地字体数据
    fun insertLocalFont(fontName: String, fontPath: String): Flow<List<FontEntity>> = flow {
        // Inserts the font with the current time, then rereads all fonts and filters out missing
        // files, so the result is not limited by printer.
        fontDao.insertFont(FontEntity(fontName, fontPath, 0, System.currentTimeMillis()))
        val rs = fontDao.getAllFonts()
        emit(rs.filter {
            File(it.filePath).exists()
        })
    }.flowOn(Dispatchers.IO)

    // 删除本地字体数据
    fun deleteLocalFont(fontId: Int): Flow<Boolean> = flow {
        // Emits false when no row matched the id, for example after a second delete of the same
        // font.
        emit(fontDao.deleteFontById(fontId) > 0)
    }.flowOn(Dispatchers.IO)

    // 获取本地字体数据
    fun getLocalFont(): Flow<List<FontEntity>> = flow {
        // Emits only fonts whose file still exists on disk.
        val rs = fontDao.getAllFonts()
        emit(rs.filter {
            File(it.filePath).exists()
        })
    }.flowOn(Dispatchers.IO)

    // 获取字体数据
    fun getFontList() = flow {
        // Remote font catalogue, signed with no parameters.
        emit(businessService.getFontList(
            BusinessSigner.sign(),
            AppSession.token()
        ))
    }.flowOn(Dispatchers.IO)

    /**
     * 耗材数据
     */
    // 获取本地耗材
    fun getLocalConsumablesList(printerType: String): Flow<List<ConsumablesEntity>> = flow {
        // Converts the printer type string into the dimension key the DAO filters on;
        // getLocalConsumablesById performs the same lookup, so both queries agree on which rows
        // belong to a printer.
        val size = PrinterCatalog.INSTANCE.getPrinterType(printerType)
        val rs = consumablesDao.getConsumablesByDimension(size)
        emit(rs.filter {
            File(it.filePath).exists()
        })
    }.flowOn(Dispatchers.IO)

    // 插入本地耗材
    fun insertLocalConsumables(
        id: Int,
        imagePath: String,
        printDimension: Int,
        filePath: String,
        widthMm: Int,
        heightMm: Int
    ): Flow<ConsumablesEntity?> = flow {
        // Emits the saved entity, or null when the DAO reports no row inserted.
        // The body runs on each collection, so every collect inserts again with a fresh timestamp.
        val entity =
                ConsumablesEntity(
                    id,
                    imagePath,
                    printDimension,
                    filePath,
                    widthMm,
                    heightMm,
                    System.currentTimeMillis()
                )
        // A non-positive row id means the insert failed
        // The emitted entity is the one built here, not reread from the database.
        emit(
            consumablesDao.insertConsumable(
                entity
            ).let { if (it > 0) entity else null }
        )
    }.flowOn(Dispatchers.IO)

    // 查询是否存在此ID的耗材
    fun getLocalConsumablesById(id: Int, type: String): Flow<ConsumablesEntity?> = flow {
        // Emits the DAO result directly, which the declared flow type allows to be null when no
        // consumable matches both the id and the dimension.
        emit(
            consumablesDao.getConsumableByIdAndDimension(
                id,
                PrinterCatalog.INSTANCE.getPrinterType(type)
            )
        )
    }.flowOn(Dispatchers.IO)
}
