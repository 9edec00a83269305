/*
 * Exposes HTTP endpoints under /enterprise/danger-unit that hand each request to DangerUnitService
 * for paged and filtered lookups, create, update and delete, and Excel import. Most handlers pass
 * their bound arguments straight to the service. findEnterpriseByPage instead builds its own
 * enterprise_id condition and uses the service's generic page method. downloadTemplate touches no
 * service: it puts a classpath location and a download name into the Spring model and returns a
 * shared View bean. The two injected collaborators are the only state the controller holds.
 */
package com.valdanix.jiangyin.bms.enterprise.controller;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.valdanix.jiangyin.bms.enterprise.entity.DangerUnit;
import com.valdanix.jiangyin.bms.enterprise.payload.CreateDangerUnitRequest;
import com.valdanix.jiangyin.bms.enterprise.payload.DangerUnitResponse;
import com.valdanix.jiangyin.bms.enterprise.payload.ExcelDangerUnitData;
import com.valdanix.jiangyin.bms.enterprise.payload.UpdateDangerUnitRequest;
import com.valdanix.jiangyin.bms.enterprise.service.DangerUnitService;
import com.valdanix.jiangyin.bms.support.FilenameUploadTemplateExcelView;
import com.valdanix.jiangyin.commons.api.Result;
import com.valdanix.jiangyin.commons.payload.DeleteRequest;
import com.valdanix.tool.excel.upload.UploadResult;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.io.IOException;
import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.data.web.PageableDefault;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.View;

import springfox.documentation.annotations.ApiIgnore;

/**
 * REST endpoints for risk units. Every handler wraps the service result in Result.success, so a
 * failure reaches the client only as a thrown exception. Result here comes from
 * com.valdanix.jiangyin.commons.api, as in the sibling controllers.
 */
@RestController
@RequestMapping("/enterprise/danger-unit")
@Api(tags = "风险单元信息")
public class EnterpriseDangerUnitController {

    @Autowired
    private DangerUnitService dangerUnitService;
    /**
     * The same View instance is returned for every template download, so request-specific data
     * reaches it only through the Model attributes set in downloadTemplate.
     */
    @Autowired
    private FilenameUploadTemplateExcelView filenameUploadTemplateExcelView;

    /**
     * Pages the danger units of one enterprise named by the path id, with size defaulting to 10
     * and current to 1. MyBatis-Plus counts pages from 1, so current=2 and size=10 return rows 11
     * to 20.
     */
    @GetMapping("/findPage/{id}")
    public Result<Page<DangerUnit>> findEnterpriseByPage(@RequestParam(value = "size", defaultValue = "10") int size,
                                                         @RequestParam(value = "current", defaultValue = "1") int current,
                                                         @PathVariable("id") long id) {
        // The Page constructor takes (current, size), the reverse of this method's parameter
        // order.
        Page<DangerUnit> page = new Page<>(current, size);
        QueryWrapper<DangerUnit> wrapper = new QueryWrapper<>();
        // QueryWrapper puts the string into SQL as written, so it must be the database column
        // name, not the entity field name.
        wrapper.eq("enterprise_id", id);
        Page<DangerUnit> pageList = dangerUnitService.page(page, wrapper);
        return Result.success(pageList);
    }

    @PostMapping("/create")
    @ApiOperation("新增")
    public Result<Boolean> create(@RequestBody @Valid CreateDangerUnitRequest request) {
        // @Valid runs bean validation before this body, so a request that breaks a constraint
        // throws and the service is never called.
        boolean created = this.dangerUnitService.create(request);
        return Result.success(created);
    }

    @PostMapping("/update")
    @ApiOperation("更新")
    public Result<Boolean> update(@RequestBody @Valid UpdateDangerUnitRequest request) {
        boolean updated = this.dangerUnitService.update(request);
        return Result.success(updated);
    }

    @PostMapping("/delete")
    @ApiOperation("删除")
    public Result<Boolean> delete(@RequestBody @Valid DeleteRequest request) {
        // A false result from the service is still wrapped by Result.success, so callers must read
        // the Boolean payload to see whether anything was deleted.
        boolean delete = this.dangerUnitService.delete(request);
        return Result.success(delete);
    }

    @GetMapping("/listQuery")
    @ApiOperation("风险单元列表查询")
    public Result<List<DangerUnit>> listQuery(@RequestParam(value = "enterpriseId", required = false) Long enterpriseId,
                                              @RequestParam(value = "name", required = false) String name) {
        // Both filters are optional and arrive as null when omitted, and this handler passes them
        // on unchanged.
        List<DangerUnit> dangerUnits = this.dangerUnitService.listQuery(enterpriseId, name);
        return Result.success(dangerUnits);
    }

    @GetMapping("/pageQuery")
    @ApiImplicitParams({
            // page and size are documented by hand because the Pageable argument is hidden from
            // Swagger by @ApiIgnore, while Spring still binds it from those query parameters.
            @ApiImplicitParam(name = "page", value = "分页", paramType = "query"),
            @ApiImplicitParam(name = "size", value = "分页大小", paramType = "query")
    })
    @ApiOperation("风险单元分页查询接口")
    public Result<IPage<DangerUnitResponse>> pageQuery(@ApiParam("风险单元名称") @RequestParam(value = "name", required = false) String name,
                                                       @ApiParam("企业ID") @RequestParam(value = "enterpriseId", required = false) Long enterpriseId,
                                                       @ApiParam("企业名称") @RequestParam(value = "enterpriseName", required = false) String enterpriseName,
                                                       @ApiParam("危险级别") @RequestParam(value = "riskLevel", required = false) String riskLevel,
                                                       @ApiIgnore @PageableDefault Pageable page) {
        // Spring Data's Pageable numbers pages from 0 by default, and this handler does not
        // convert it to the 1-based current used by MyBatis-Plus, so ?page=0&size=10 passes 0 and
        // 10. Arguments go in the service's order, with riskLevel before enterpriseId, which
        // differs from the handler's parameter order.
        IPage<DangerUnitResponse> pageResponse = dangerUnitService.pageQuery(page.getPageNumber(), page.getPageSize(), name, riskLevel, enterpriseId, enterpriseName);

        return Result.success(pageResponse);
    }

    @GetMapping("/downloadTemplate")
    @ApiOperation("下载风险单元模板")
    public View downloadTemplate(Model model) {
        // The classpath: prefix is Spring's resource-location form. The path is only placed in the
        // model here and is not opened.
        String filepath = "classpath:/template/danger-units-template.xls";
        model.addAttribute("excelUrl", filepath);
        // This is the name offered to the client for the download, separate from the file name
        // inside the classpath.
        model.addAttribute("fileName", "风险单元导入模板.xls");
        return filenameUploadTemplateExcelView;
    }

    @PostMapping("/excelImport")
    @ApiOperation("风险单元导入")
    public Result<UploadResult<ExcelDangerUnitData>> importExcel(@RequestParam("enterpriseId") Long enterpriseId,
                                                                 @RequestParam("file") MultipartFile file) throws IOException {
        // A missing enterpriseId or file parameter fails request binding before this line runs. An
        // IOException from opening the upload stream is declared and propagates to the caller.
        UploadResult<ExcelDangerUnitData> result = this.dangerUnitService.excelImport(enterpriseId, file.getInputStream());
        return Result.success(result);
    }


}
